/*
 * Lazily created singleton that sends a WeChat pay request and relays its result. pay stores the
 * OrderContent, registers its appid with the WeChat SDK and sends a PayReq copied from the order
 * fields, or calls onFailed at once when WeChat is not installed. The result arrives separately
 * through onPayResult, which maps ERR_OK to onSuccessful and any other code to onFailed. Because
 * the instance is shared, order and listener persist between payments, and getWXAppId works only
 * after pay has stored an order.
 */
package com.zenvatro.xiangxue.training.pay;

import android.app.Activity;

import com.http.httplib.entity.bean.OrderContent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXpayHelper {

    private static final String TAG = WXpayHelper.class.getSimpleName();
    private static WXpayHelper mWXpayHelper;
    private PayResultListener mPrListener;
    private OrderContent mWXOrderContent;

    public static WXpayHelper getInstance() {
        if (mWXpayHelper == null)
            mWXpayHelper = new WXpayHelper();
        return mWXpayHelper;
    }


    public void pay(Activity activity, OrderContent orderContent) {
        this.mWXOrderContent = orderContent;
        IWXAPI mWxApi = registerAppToWX(activity);
        if (mWxApi.isWXAppInstalled()) {
            PayReq req = new PayReq();
            req.appId = orderContent.getAppid();
            req.partnerId = orderContent.getPartnerid();
            req.prepayId = orderContent.getPrepayid();
            req.packageValue = orderContent.getPackageX();
            req.nonceStr = orderContent.getNoncestr();
            req.timeStamp = orderContent.getTimestamp();
            req.sign = orderContent.getSign();
            mWxApi.sendReq(req);
        } else {
            // With no listener set, a missing WeChat install produces no callback at all.
            if (mPrListener != null) {
                //调失败回调
                mPrListener.onFailed("PAY_TYPE_WECHAT", "", mWXOrderContent);
            }
        }
    }

    /**
     * Reads mWXOrderContent, so pay must assign that field before calling this.
     */
    private IWXAPI registerAppToWX(Activity activity) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(activity, mWXOrderContent.getAppid(), true);
        // 将应用的appId注册到微信
        api.registerApp(mWXOrderContent.getAppid());
        return api;
    }

    public boolean isWXInstalled(Activity activity, String appid) {
        return WXAPIFactory.createWXAPI(activity, appid).isWXAppInstalled();
    }

    public String getWXAppId() {
        return mWXOrderContent.getAppid();
    }

    public void onPayResult(BaseResp resp) {
        // Without a listener the response is ignored.
        if (mPrListener == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            mPrListener.onSuccessful();
        } else {
            // errCode is passed as a decimal string, so -1 becomes "-1", with the last stored
            // order as data.
            mPrListener.onFailed("PAY_TYPE_WECHAT", String.valueOf(resp.errCode), mWXOrderContent);
        }
    }

    public void setPrListener(PayResultListener prListener) {
        this.mPrListener = prListener;
    }
}
