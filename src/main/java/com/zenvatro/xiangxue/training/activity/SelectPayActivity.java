/*
 * Runs the recharge payment screen. It shows the price and coin amount of the package passed in as
 * the coinData extra, lets the user pick Alipay or WeChat Pay, and starts the chosen payment. The
 * selected flags on the two ImageViews act as a radio pair and are the only record of the choice;
 * they are read when the order request is built and again when its response arrives. pay() asks
 * the server for an order. On code 0 the response goes to AlipayHelper, with this activity as
 * result listener, or is copied into OrderContent for the WXpayHelper instance, which gets its own
 * listener.
 */
package com.zenvatro.xiangxue.training.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.LearnCoinBean;
import com.http.httplib.entity.bean.OrderContent;
import com.http.httplib.entity.bean.OrderPayBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.pay.AlipayHelper;
import com.zenvatro.xiangxue.training.pay.PayResultListener;
import com.zenvatro.xiangxue.training.pay.WXpayHelper;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SelectPayActivity extends BaseActivity implements PayResultListener {
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rb_alipay)
    ImageView rbAlipay;
    @BindView(R.id.rb_wx)
    ImageView rbWx;
    /**
     * Set only in initData from the intent extra; pay() reads its id.
     */
    private LearnCoinBean learnCoinBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_pay);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Alipay stays the default choice until the user taps the WeChat row.
        rbAlipay.setSelected(true);
        learnCoinBean = (LearnCoinBean) getIntent().getSerializableExtra("coinData");
        if (learnCoinBean != null) {
            String priceStr = "￥" + learnCoinBean.getRmb();
            SpannableStringBuilder spannableString = new SpannableStringBuilder(priceStr);
            // The currency sign (index 0 to 1) is drawn at 14dp and the rest at 35dp; the true
            // flag makes the sizes density-independent. Example: rmb 30 gives a string of length
            // 3, with 0–1 small and 1–3 large.
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable
                    .SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(35, true), 1, priceStr.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);

            // Coin amount comes from the same package bean as the price.
            tvCoin.setText("充值" + learnCoinBean.getXueb() + "学币");
        }
    }

    /**
     * Receives Alipay results, because startAliPay registers this activity. It shows a toast and
     * closes the screen.
     */
    @Override
    public void onSuccessful() {
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailed(String payType, String failedCode, Object info) {
        // Failure only logs and leaves the screen open, so the user can pay again.
        BxLogUtils.i("payFailed", "payType=" + payType + " failedCode=" + failedCode + "  info=" +
                info.toString());
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wxpay, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                // Selecting one row clears the other, so after initData exactly one method is
                // selected at any time.
                rbAlipay.setSelected(true);
                rbWx.setSelected(false);
                break;
            case R.id.ll_wxpay:
                rbWx.setSelected(true);
                rbAlipay.setSelected(false);
                break;
            case R.id.tv_pay:
                pay();
                break;
            default:
                break;
        }
    }

    private void pay() {
        Map<String, String> params = new HashMap<>();
        // pay_type is 2 when Alipay is selected and 1 otherwise. order_channel is always 2.
        params.put("pay_type", rbAlipay.isSelected() ? "2" : "1");
        params.put("recharge_set_id", learnCoinBean.getId() + "");
        params.put("order_channel", "2");
        // The loading indicator is hidden on both outcomes below. A non-zero code hides it without
        // starting a payment or showing a message.
        showLoading("");
        RetrofitHelper.getApi().pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<OrderPayBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<OrderPayBean> bean) {
                        if (bean.getCode() == 0) {
                            // The method is read again when the response arrives, not taken from
                            // when the request was sent.
                            if (rbAlipay.isSelected()) {
                                //调用支付宝支付
                                startAliPay(bean.getData());
                            } else {
                                //调用微信支付
                                toWxPay(bean.getData().getUnified_order(), bean.getData().getTimestamp());
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        hideLoading();
                    }
                });
    }

    private void startAliPay(OrderPayBean payBean) {
        // A new helper is created for each payment and wired to this activity's onSuccessful and
        // onFailed.
        AlipayHelper alipayHelper = new AlipayHelper(this);
        alipayHelper.setPrListener(this);// 设置监听器
        alipayHelper.pay(payBean.getApp_config());// 参数为服务端给的orderinfo
    }

    /**
     * Copies each field from the unified order into OrderContent, except the timestamp, which
     * comes from the outer response.
     */
    private void toWxPay(OrderPayBean.UnifiedOrder unifiedOrder, String timestamp) {
        OrderContent content = new OrderContent();
        content.setAppid(unifiedOrder.getAppid());
        content.setNoncestr(unifiedOrder.getNoncestr());
        content.setPackageX(unifiedOrder.getPackageX());
        content.setPartnerid(unifiedOrder.getPartnerid());
        content.setPrepayid(unifiedOrder.getPrepayid());
        content.setSign(unifiedOrder.getSign());
        content.setTimestamp(timestamp);
        startWXPay(content);
    }

    private void startWXPay(OrderContent content) {
        BxLogUtils.i("appid=", content.getAppid());
        // WXpayHelper is a shared instance, so the listener is set on it each time just before
        // paying.
        WXpayHelper wXpayHelper = WXpayHelper.getInstance();
        // WeChat results go to this separate listener. Success logs and closes the screen without
        // the toast the Alipay path shows; failure only logs.
        wXpayHelper.setPrListener(new PayResultListener() {
            @Override
            public void onSuccessful() {
                BxLogUtils.i("wxpay", "wxPaySuccess");
                finish();
            }

            @Override
            public void onFailed(String payType, String failedCode, Object info) {
                BxLogUtils.e("wxPay", "payType=" + payType + "        failedCode=" + failedCode);
            }
        });
        //先判断是否安装微信
        if (wXpayHelper.isWXInstalled(this, content.getAppid())) {
            wXpayHelper.pay(this, content);
        } else {
            // When WeChat is missing, only a toast is shown and no payment starts; the loading
            // indicator was already hidden in requestSuccess.
            ToastUtils.showButtomToast("未安装wx");
        }
    }
}
