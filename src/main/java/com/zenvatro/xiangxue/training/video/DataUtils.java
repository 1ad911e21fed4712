/*
 * Fetches a video's STS credentials through Api.loadVideoInfo and wraps them in an AliyunVidSts
 * for the player. getVidSts blocks the calling thread and returns null on any error or non-zero
 * code. getVideoInfo runs the request on the IO scheduler and reports to the listener on the main
 * thread. Both paths use createVidSts, and a result counts as success only when its code is 0 and
 * its data is present.
 */
package com.zenvatro.xiangxue.training.video;

import com.aliyun.vodplayer.media.AliyunVidSts;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.VideoBean;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通过 Api.loadVideoInfo 获取视频的STS凭证
 */
public class DataUtils {

    /**
     * 同步获取（在子线程调用），失败返回null
     */
    public static AliyunVidSts getVidSts(String vid) {
        try {
            // blockingFirst waits for the first emission and rethrows any error, which the catch
            // below turns into null.
            BaseObjData<VideoBean> result = RetrofitHelper.getApi().loadVideoInfo(vid).blockingFirst();
            return result.getCode() == 0 && result.getData() != null ? createVidSts(vid, result.getData()) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void getVideoInfo(final String vid, final OnStsResultListener listener) {
        RetrofitHelper.getApi().loadVideoInfo(vid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<VideoBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<VideoBean> result) {
                        VideoBean bean = result.getData();
                        if (result.getCode() == 0 && bean != null) {
                            // The vid is passed back so that callers such as BaseVideoActivity can
                            // drop answers for a section that is no longer loading.
                            listener.onSuccess(vid, bean.getAccess_key_id(), bean.getAccess_key_secret(),
                                    bean.getSecurity_token(), createVidSts(vid, bean));
                        } else {
                            listener.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super still logs the error and routes it through the ProgressObserver
                        // hooks before the listener hears of the failure.
                        super.onError(e);
                        listener.onFail();
                    }
                });
    }

    private static AliyunVidSts createVidSts(String vid, VideoBean bean) {
        AliyunVidSts vidSts = new AliyunVidSts();
        vidSts.setVid(vid);
        vidSts.setAcId(bean.getAccess_key_id());
        vidSts.setAkSceret(bean.getAccess_key_secret());
        vidSts.setSecurityToken(bean.getSecurity_token());
        return vidSts;
    }

    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token, AliyunVidSts vidSts);

        void onFail();
    }
}
