/*
 * Shows a sheet for paying an existing order with either points or learning coins, then submits
 * the chosen payment to the server. Callers construct it, call setData with the order entity
 * before showing it, and register an OrderPayClickListener to receive loading, success and top-up
 * events. setData and setCoinInfo fill the price and balance labels and pick the default radio
 * choice. The radio listener keeps the commit button label in step with that choice, and
 * onViewClicked reads the label to decide between a top-up hand-off and createOrder.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.CommintOrderEntity;
import com.http.httplib.entity.bean.CommintOrderBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * des:课程购买支付弹窗
 */
public class BuyCoursePayDialog extends BaseOrderDialog {
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rb_points)
    RadioButton rbPoints;
    @BindView(R.id.rb_coin)
    RadioButton rbCoin;
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_xuebi_left)
    TextView tvXuebiLeft;
    private CommintOrderBean mOrderBean;
    private CommintOrderEntity mOrderEntity;
    /**
     * Two placeholders, filled in order with the points total and the coin total, then rendered
     * through Html.fromHtml.
     */
    private String textFormat = "<font color=\"#8DA0B9\">合计</font>  <font color=\"#FF4C64\">%s 积分&nbsp &nbsp</font> <font color=\"#8DA0B9\">或</font><font color=\"#FF4C64\">&nbsp&nbsp %s学币</font>";
    /**
     * The first placeholder is a font color and the second is the points balance; pointLose has no
     * placeholders and is appended when points fall short.
     */
    private String myPoints = "<font color=\"#8DA0B9\">我的积分</font><font color=\"%s\">&nbsp&nbsp&nbsp %s积分 </font>";
    private String pointLose = "<font color=\"#FF4C64\">&nbsp &nbsp &nbsp( 积分不足 )</font>";
    /**
     * Same shape as myPoints, with the color first and the coin balance second; coinLose is
     * appended when the balance is below the total.
     */
    private String myCoin = "<font color=\"#8DA0B9\">我的学币余额&nbsp &nbsp &nbsp</font><font color=\"%s\"> %s学币&nbsp</font>";
    private String coinLose = "<font color=\"#FF4C64\">( 学币不足,请先充值 )</font>";
    private String textNeedCoin = "合计  <font color=\"#FF4C64\">&nbsp&nbsp %s学币</font>";
    private OrderPayClickListener listener;

    /**
     * Relabels the commit button whenever the selection changes, including the rgSelect.check
     * calls inside setData, since init registers it. It reads mOrderEntity and mOrderBean, so it
     * depends on setData having run.
     */
    private RadioGroup.OnCheckedChangeListener listen = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_points:
                    tvCommit.setText("确认支付");
                    break;
                case R.id.rb_coin:
                    // The balance arrives as a string and is parsed on every change, so a
                    // non-numeric balance throws NumberFormatException. Example: a balance of "50"
                    // against a total of 80 gives 50 < 80, so the button reads 去充值.
                    if (Double.parseDouble(mOrderEntity.getLearn_coin()) < mOrderBean.getTotal())
                        tvCommit.setText("去充值");
                    else tvCommit.setText("确认支付");
                    break;
            }
        }
    };

    public BuyCoursePayDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        // init runs in the constructor so the ButterKnife-bound views exist before setData touches
        // them.
        this.init(activity);

    }

    public BuyCoursePayDialog(@NonNull Activity activity) {
        this(activity, R.style.orderDialog2);
    }

    /**
     * When isCanUsePoint is false, the radio group is hidden and only the coin balance line shows.
     * When it is true, both options show: points is preselected if the balance covers
     * total_points, otherwise points is disabled and coins is preselected.
     */
    public void setData(CommintOrderEntity orderEntity, boolean isCanUsePoint) {
        this.mOrderEntity = orderEntity;
        mOrderBean = mOrderEntity.getOrder_info();

        if (isCanUsePoint) {
            tvXuebiLeft.setVisibility(View.GONE);

            tvTotalPrice.setText(Html.fromHtml(String.format(textFormat, mOrderBean.getTotal_points(), mOrderBean.getTotal())));
            // Example: total_points 300 against a balance of 200 makes points unusable, so the
            // coin option is checked, which also runs the radio listener. An equal balance counts
            // as enough.
            if (mOrderBean.getTotal_points() > mOrderEntity.getPoint()) {
                String pointsText = myPoints + pointLose;
                rbPoints.setText(Html.fromHtml(String.format(pointsText, "#8DA0B9", mOrderEntity.getPoint())));
                rbPoints.setEnabled(false);
                rgSelect.check(rbCoin.getId());
                String coinText = myCoin + coinLose;
                rbCoin.setText(Html.fromHtml(String.format(coinText, "#FF4C64", mOrderEntity.getLearn_coin())));
                // Passing true lets setCoinInfo switch the button to 去充值 when coins are also
                // short.
                setCoinInfo(true);
            } else {
                rgSelect.check(rbPoints.getId());
                rbPoints.setText(Html.fromHtml(String.format(myPoints, "#FF4C64", mOrderEntity.getPoint())));
                // Passing false keeps the label set by the points selection, since the coin
                // balance matters only if the user switches.
                setCoinInfo(false);
            }
        } else {
            rgSelect.setVisibility(View.GONE);
            tvXuebiLeft.setVisibility(View.VISIBLE);
            tvTotalPrice.setText(Html.fromHtml(String.format(textNeedCoin, mOrderBean.getTotal())));
            setCoinInfo(true);
        }
    }

    /**
     * Sets both the radio label and the standalone balance line, because either one may be visible
     * depending on isCanUsePoint. With a short balance, the radio text is grey and the standalone
     * text is red.
     */
    private void setCoinInfo(boolean isCommit) {
        if (Double.parseDouble(mOrderEntity.getLearn_coin()) < mOrderBean.getTotal()) {
            String coinText = myCoin + coinLose;
            rbCoin.setText(Html.fromHtml(String.format(coinText, "#8DA0B9", mOrderEntity.getLearn_coin())));
            tvXuebiLeft.setText(Html.fromHtml(String.format(coinText, "#FF4C64", mOrderEntity.getLearn_coin())));
            if (isCommit) tvCommit.setText("去充值");
        } else {
            rbCoin.setText(Html.fromHtml(String.format(myCoin, "#FF4C64", mOrderEntity.getLearn_coin())));
            tvXuebiLeft.setText(Html.fromHtml(String.format(myCoin, "#FF4C64", mOrderEntity.getLearn_coin())));
        }
    }



    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_pay_with_selector_layout, null);
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        rgSelect.setOnCheckedChangeListener(listen);
    }

    @OnClick({R.id.iv_close, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                leftToRight = false;
                dismiss();
                break;
            case R.id.tv_commit:
                // The button label doubles as the mode. The exact string 去充值, written by the radio
                // listener and setCoinInfo, routes to the top-up callback; any other label submits
                // the order. Changing one of these strings without the others breaks the routing.
                if (tvCommit.getText().toString().equals("去充值")) {
                    dismiss();
                    if (listener != null) listener.topUp();
                } else createOrder();
                break;
        }
    }

    @Override
    public void show() {
        // Window attributes are adjusted after super.show, pinning the dialog to the bottom and
        // stretching it to the display width.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
    }

    private void createOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", mOrderBean.getId() + "");
        // A points selection sends order_type 3; any other checked id, or none, sends 1.
        params.put("order_type", rgSelect.getCheckedRadioButtonId() == rbPoints.getId() ? "3" : "1");
        if (listener != null) {
            listener.showLoading("提交中...");
        }
        RetrofitHelper.getApi()
                .commintOrderInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean bean) {
                        // A non-zero code only shows a failure toast; onComplete still closes the
                        // dialog and clears the loading indicator afterwards.
                        if (bean.getCode() == 0) {
                            ToastUtils.showButtomToast("购买成功");
                            if (listener != null) listener.buySucess();
                        } else {
                            ToastUtils.showButtomToast("购买失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors leave the dialog open, and only the loading indicator shown
                        // before the request is cleared.
                        super.onError(e);
                        e.printStackTrace();
                        ToastUtils.showButtomToast("请求失败");
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                    }

                    // RxJava never calls onComplete after onError, so this dismissal runs only on
                    // a normal finish, whatever the response code.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        leftToRight = true;
                        dismiss();
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                    }
                });
    }

    public void setOrderPayClickListener(OrderPayClickListener listener) {
        this.listener = listener;
    }

    public interface OrderPayClickListener {
        void showLoading(String msg);

        void dismissLoading();

        void buySucess();

        void topUp();
    }
}
