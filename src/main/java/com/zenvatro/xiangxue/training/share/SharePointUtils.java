/*
 * Sends the share-reward request on the IO scheduler and delivers the response on the main thread,
 * where success only logs the returned code and message. Nothing is returned, so callers cannot
 * learn the outcome.
 */
package com.zenvatro.xiangxue.training.share;

import com.http.httplib.entity.BaseBean;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享成功后领取积分
 */
public class SharePointUtils {

    public static void shareGetPoints() {
        RetrofitHelper.getApi().shareGetPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        // Logs under its own tag rather than the default one.
                        BxLogUtils.i("shareGetPoints", bean.getCode() + " " + bean.getMessage());
                    }
                });
    }
}
