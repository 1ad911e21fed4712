/*
 * Runs an Alipay payV2 call on a worker thread and reports the outcome through a Handler. pay
 * stores the order string and starts the thread; run wraps the result map in a Message for
 * mHandler, whose handleMessage builds a PayResult and calls the listener. mHandler binds to the
 * looper of the thread that constructs the helper, so callbacks run there. Since a Thread starts
 * only once, each instance serves one payment; setPrListener must come before the result arrives
 * or it is dropped.
 */
package com.zenvatro.xiangxue.training.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;

import java.util.Map;

public class AlipayHelper extends Thread {
    private static final int SDK_PAY_FLAG = 1;

    private Activity activity;
    private PayTask mAlixPay = null;
    private PayResultListener prListener;
    private String orderInfo = "";
    public AlipayHelper(Activity activity) {
        this.activity = activity;

        if (mAlixPay == null) mAlixPay = new PayTask(activity);
    }

    public void pay(String orderInfo) {
        this.orderInfo = orderInfo;
        // A second pay call on the same instance makes start throw IllegalThreadStateException.
        AlipayHelper.this.start();
    }

    @Override
    public void run() {
        // payV2 blocks until the payment flow returns, hence this worker thread; true asks the SDK
        // to show its loading indicator.
        Map<String, String> result = mAlixPay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

    /**
     * 支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    BxLogUtils.i("resultInfo", resultInfo + "");
                    // Only "9000" counts as success; any other status goes to onFailed with that
                    // status as reason and the stored order string as data.
                    if (TextUtils.equals(resultStatus, "9000")){
                        if (prListener != null) {
                            prListener.onSuccessful();
                        }
                    }else {
                        if (prListener != null) {
                            prListener.onFailed("PAY_TYPE_ALIPAY", resultStatus, orderInfo);
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    public void setPrListener(PayResultListener prListener) {
        this.prListener = prListener;
    }
}
