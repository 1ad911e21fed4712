package com.zenvatro.xiangxue.training.pay;

/**
 * Implementations must check payMode before casting data, since its type differs per mode.
 */
public interface PayResultListener {
    /**
     * 支付成功
     */
    void onSuccessful();

    /**
     * 支付失败或者支付取消
     *
     * @param payMode 微信支付 "PAY_TYPE_WECHAT",支付宝支付 "PAY_TYPE_ALIPAY"
     * @param reason  失败提示，微信支付为错误码，支付宝支付为resultStatus
     * @param data    微信支付：OrderContent，支付宝支付：订单信息字符串
     */
    void onFailed(String payMode, String reason, Object data);
}
