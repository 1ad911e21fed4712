/*
 * Posts study-time parameters to the given endpoint path on the IO scheduler, and on the main
 * thread only logs the server's code and message.
 */
package com.zenvatro.xiangxue.training.video;

import com.http.httplib.entity.BaseBean;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 上报观看时长，path为接口路径
 */
public class VideoRecordUtils {

    public static void recordCommonCourse(String path, Map<String, String> params) {
        RetrofitHelper.getApi().recordCommonVideo(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        BxLogUtils.i("recordCommonCourse", bean.getCode() + " " + bean.getMessage());
                    }
                });
    }
}
