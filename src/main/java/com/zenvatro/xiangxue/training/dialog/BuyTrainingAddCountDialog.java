/*
 * Shows an order sheet for a training with the quantity fixed at one, and creates the order on the
 * server when the user commits. Callers set the training with setData and register an
 * OrderCommitListener, which receives the created order entity through commitSuccess. The dialog
 * closes itself once the request completes. The add and minus controls are shown but never change
 * the count, and the count field is disabled.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.CommintOrderEntity;
import com.http.httplib.entity.bean.TrainingBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Function:购买培训出现增加数量的dialog
 */
public class BuyTrainingAddCountDialog extends BaseOrderDialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_buy_send)
    TextView tv_buy_send;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    private TrainingBean trainingBean;
    private OrderCommitListener listener;

    public BuyTrainingAddCountDialog(@NonNull Activity activity) {
        this(activity, R.style.orderDialog1);
    }

    public BuyTrainingAddCountDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.init(activity);
    }

    /**
     * Must run before the user can commit, since createOrder reads trainingBean.
     */
    public void setData(TrainingBean trainingBean) {
        this.trainingBean = trainingBean;
        tvOrderName.setText(trainingBean.getTraining_name());
        etCount.setText("1");
        // The field is disabled, so the quantity stays at the 1 that createOrder also sends.
        etCount.setEnabled(false);
        setShowPrice();
    }


    /**
     * pay_price is a string: it is shown raw in tvPrice and parsed to a double for the total, so a
     * non-numeric price throws NumberFormatException. Example: "99" shows 99学币, and the total
     * reads 合计 followed by FormatDataUtils.format2(99.0) and 学币. The total equals the unit price
     * because the quantity is one.
     */
    private void setShowPrice() {

        tvPrice.setText(trainingBean.getPay_price() + "学币");
        double price = Double.parseDouble(trainingBean.getPay_price());
        tvTotal.setText(Html.fromHtml(String.format("<font color=\"#3C3C40\">合计</font>" +
                "<font color=\"#FF4C64\">%s</font>" +
                "<font color=\"#FF4C64\">%s</font>", FormatDataUtils.format2(price), "学币")));
    }

    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_order_add_count_layout, null);
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Both stepper icons are put in the selected state here and never changed afterwards.
        ivAdd.setSelected(true);
        ivMinus.setSelected(true);
        // INVISIBLE rather than GONE keeps this line's space in the layout.
        tv_buy_send.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.iv_close, R.id.tv_commit, R.id.iv_add, R.id.iv_minus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                leftToRight = false;
                dismiss();
                break;
            // the count is fixed at 1, so add and minus do nothing
            case R.id.iv_add:
                break;
            case R.id.iv_minus:
                break;

            case R.id.tv_commit:
                createOrder();
                break;
        }
    }

    public void setClickListener(OrderCommitListener listener) {
        this.listener = listener;
    }

    private void createOrder() {
        Map<String, String> parmas = new HashMap<>();
        // issue_type 2 and amount 1 are fixed; only the training id differs between orders.
        parmas.put("issue_type", "2");
        parmas.put("issue_id", trainingBean.getId() + "");
        parmas.put("amount", "1");
        if (listener != null) {
            listener.showLoading("提交中...");
        }
        RetrofitHelper.getApi()
                .createOrder(parmas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CommintOrderEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CommintOrderEntity> datas) {
                        // If the code is 0 but no listener is set, the server message is shown as
                        // a toast instead.
                        if (datas.getCode() == 0 && listener != null) {
                            listener.commitSuccess(datas.getData());
                        } else {
                            ToastUtils.showButtomToast(datas.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showButtomToast("提交失败");
                        e.printStackTrace();
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                    }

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


    public interface OrderCommitListener {
        void showLoading(String msg);

        void dismissLoading();

        void commitSuccess(CommintOrderEntity entity);
    }
}
