/*
 * Shows an order's total in learning coins next to the user's coin balance, and lets the user
 * either pay with coins or go top up. setData fills in the price and balance text and chooses the
 * commit button's label. The commit click repeats the same total-versus-balance test, then either
 * hands off to the callback's topUp or posts the order to the server. Progress and outcomes are
 * reported through TrainingPayCallback, whose showLoading and dismissLoading calls bracket the
 * request.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.CommintOrderEntity;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BuyTrainingPayDialog extends BaseOrderDialog {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_xuebi_left)
    TextView tvXuebiLeft;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private int trainingId;

    /**
     * These are HTML templates for Html.fromHtml: textFormat takes the total, myCoin takes a
     * colour and then the balance, and coinLose is appended when the balance is short.
     */
    private String textFormat = "合计  <font color=\"#FF4C64\">&nbsp&nbsp %s学币</font>";
    private String myCoin = "<font color=\"#8DA0B9\">我的学币余额&nbsp &nbsp &nbsp</font><font color=\"%s\"> %s学币&nbsp</font>";
    private String coinLose = "<font color=\"#FF4C64\">( 学币不足,请先充值 )</font>";
    private TrainingPayCallback listener;
    private CommintOrderEntity mOrderEntity;

    public BuyTrainingPayDialog(@NonNull Activity context) {
        this(context, R.style.orderDialog2);
    }

    public BuyTrainingPayDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    /**
     * 设置商品信息
     *
     * @param data
     */
    public void setData(CommintOrderEntity data, int trainingId) {
        // Must run before any click, because onViewClicked reads mOrderEntity. learn_coin is parsed
        // as a double, so a non-numeric value throws NumberFormatException.
        mOrderEntity = data;
        this.trainingId = trainingId;
        tvTotalPrice.setText(Html.fromHtml(String.format(textFormat, mOrderEntity.getOrder_info().getTotal())));
        // Example: a total of 30.0 with learn_coin "20" gives 30.0 > 20.0, so the balance is drawn
        // grey with the shortfall notice and the button becomes a top-up button. With learn_coin
        // "30" the values tie, the else branch runs and the button keeps its layout text.
        if (mOrderEntity.getOrder_info().getTotal() > Double.parseDouble(mOrderEntity.getLearn_coin())) {
            tvXuebiLeft.setText(Html.fromHtml(String.format(myCoin + coinLose, "#8DA0B9", mOrderEntity.getLearn_coin())));
            tvCommit.setText("去充值");
        } else {
            tvXuebiLeft.setText(Html.fromHtml(String.format(myCoin, "#FF4C64", mOrderEntity.getLearn_coin())));
        }
    }

    private void init(Context context) {
        // The view is inflated into mContentView and bound before setContentView, so the @BindView
        // fields exist by the time setData touches them.
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_pay_with_xuebi_layout, null);
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    @OnClick({R.id.iv_close, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // leftToRight is set false just before dismissing on a manual close, and set true
                // just before dismissing after a completed commit.
                leftToRight = false;
                dismiss();
                break;

            case R.id.tv_commit:
                // This recomputes the same comparison as setData, so the action matches the label
                // shown. A short balance dismisses the dialog and asks the callback to top up;
                // otherwise the order is submitted.
                if (mOrderEntity.getOrder_info().getTotal() > Double.parseDouble(mOrderEntity.getLearn_coin())) {
                    dismiss();
                    if (listener != null) {
                        listener.topUp();
                    }
                } else {
                    commitInfo();
                }
                break;
        }
    }


    /**
     * 提交信息
     */
    private void commitInfo() {
        Map<String, String> params = new HashMap<>();
        // The order id is sent as a string, and order_type is fixed at "1" for this dialog.
        params.put("order_id", "" + mOrderEntity.getOrder_info().getId());
        params.put("order_type", "1");
        if (listener != null) {
            // Loading is shown before subscribing; onComplete or onError hides it.
            listener.showLoading("提交中...");
        }
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // toasts, dismiss and callback calls run on the UI thread.
        RetrofitHelper.getApi().commintOrderInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean data) {
                        // A non-zero code counts as failure, and so does a missing listener; only
                        // code 0 with a listener set shows success and calls commitSuccess.
                        if (data.getCode() != 0 || listener == null) {
                            ToastUtils.showButtomToast("购买失败");
                        } else {
                            ToastUtils.showButtomToast("购买成功");
                            listener.commitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is not dismissed, so commit can be pressed again;
                        // only the loading indicator is removed.
                        super.onError(e);
                        e.printStackTrace();
                        ToastUtils.showButtomToast("请求失败");
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only a completed stream closes the dialog, because RxJava delivers at
                        // most one of onComplete and onError.
                        leftToRight = true;
                        dismiss();
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                    }
                });
    }

    public void setOrderPayClickListener(TrainingPayCallback listener) {
        this.listener = listener;
    }

    /**
     * These are host-side hooks: the dialog shows no progress view of its own, and topUp fires
     * after the dialog has already been dismissed.
     */
    public interface TrainingPayCallback {

        void showLoading(String content);

        void dismissLoading();

        void commitSuccess();

        void topUp();
    }
}
