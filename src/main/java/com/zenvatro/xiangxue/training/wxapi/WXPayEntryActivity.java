/*
 * Receives WeChat SDK callbacks through the intent that launches it or a later one, and hands
 * payment results to the shared WXpayHelper. onCreate builds the API object from the helper's app
 * id and processes the launch intent; onNewIntent does the same for later intents. Every callback
 * ends by finishing the activity, so it is never left on screen.
 */
package com.zenvatro.xiangxue.training.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenvatro.xiangxue.training.pay.WXpayHelper;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private WXpayHelper mWXpayHelper;
    private IWXAPI api;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWXpayHelper = WXpayHelper.getInstance();
        // Without a helper or app id no API object can be built, so the activity closes at once
        // and api stays null.
        if (mWXpayHelper == null || mWXpayHelper.getWXAppId() == null) {
            BxLogUtils.d(TAG, "onCreate...mWXpayHelper == null || getWXAppId == null");
            finish();
            return;
        }
        api = WXAPIFactory.createWXAPI(this, mWXpayHelper.getWXAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        BxLogUtils.d(TAG, "onReq...");
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses reach the helper; other response types are just closed.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            BxLogUtils.d(TAG, "onPayFinish, errCode=" + resp.errCode);
            // 通知界面更新
            if (mWXpayHelper != null) {
                mWXpayHelper.onPayResult(resp);
            }
        }
        finish();
    }
}
