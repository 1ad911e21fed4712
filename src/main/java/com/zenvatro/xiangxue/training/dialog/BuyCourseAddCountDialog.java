/*
 * Bottom-anchored dialog where the user picks how many copies of a course to buy and submits an
 * order. The constructor inflates and binds the layout, and setData must then supply the course
 * before any click or text change, because those paths read mCourse. Plus and minus change the
 * count text, and the text watcher clamps it to 1–999, writes it back to the course and recomputes
 * the prices. Submitting first reloads the user info, saves it through MDaoManager and only then
 * creates the order, reporting loading state and the result through OrderCommitListener.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.CommintOrderEntity;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BuyCourseAddCountDialog extends BaseOrderDialog {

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
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    private CourseBean mCourse;
    /**
     * Optional: every callback is null-checked, so without a listener the dialog still works but
     * reports nothing.
     */
    private OrderCommitListener listener;

    public BuyCourseAddCountDialog(@NonNull Activity context) {
        this(context, R.style.orderDialog1);
    }

    public void setData(CourseBean result) {
        mCourse = result;
        if (mCourse == null) return;
        tvOrderName.setText(mCourse.getCourse_name());
        // Setting the text also runs the watcher, so a stored count outside 1–999 is clamped here;
        // a count of 0 becomes 1.
        etCount.setText(String.valueOf(mCourse.getCount()));
        setShowPrice();
    }

    /**
     * Chooses the price label, the total and the unit from is_activity: 4 uses points, 3 is free
     * or priced once, 2 uses the sale price, and any other value uses the plain price. Example for
     * the last branch: price "12.5" and count 3 give the label "12.5学币" and a total of 37.5 passed
     * to format2.
     */
    private void setShowPrice() {
        double total = 0;
        String unit = "";
        if (mCourse.getIs_activity() == 4) {
            // A missing points object shows a placeholder and leaves the total at 0.
            tvPrice.setText(mCourse.getCoures_jf() == null ? "--积分" : mCourse.getCoures_jf().getPoints() + "积分");
            unit = "积分";
            total = mCourse.getCoures_jf() == null ? 0 : mCourse.getCoures_jf().getPoints() * mCourse.getCount();
        } else if (mCourse.getIs_activity() == 3) {
            // With time_status 0 the label reads free and the total stays 0; otherwise the total
            // is the price taken once.
            if (mCourse.getCourse_free().getTime_free().getTime_status() == 0) {
                tvPrice.setText("免费");
                unit = "学币";
            } else {
                tvPrice.setText(mCourse.getPrice() + "学币");
                total = Double.valueOf(mCourse.getPrice());
            }
        } else if (mCourse.getIs_activity() == 2) {
            total = Double.valueOf(mCourse.getCoures_tj().getSale_price()) * mCourse.getCount();
            unit = "学币";
            // In this branch the price label shows the total for the whole count rather than the
            // unit sale price.
            tvPrice.setText(String.format("%s学币", FormatDataUtils.format2(total)));
        } else {
            unit = "学币";
            tvPrice.setText(mCourse.getPrice() + "学币");
            total = Double.valueOf(mCourse.getPrice()) * mCourse.getCount();
        }
        // The total line is built as HTML so the label and the amount can have different colors.
        tvTotal.setText(Html.fromHtml(String.format("<font color=\"#3C3C40\">合计: </font><font color=\"#FF4C64\">%s</font><font color=\"#FF4C64\">%s</font>", FormatDataUtils.format2(total), unit)));
    }

    public BuyCourseAddCountDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    private void init(Context mContext) {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.pop_order_add_count_layout, null);
        ButterKnife.bind(this, mContentView);
        setContentView(mContentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The field is disabled, so the count changes only through setData and the plus and minus
        // buttons.
        etCount.setEnabled(false);
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, and the course keeps its previous count.
                if (s.length() > 0) {
                    int newCount = Integer.parseInt(s.toString());
                    // Rewriting an out-of-range value fires this watcher again with the clamped
                    // value. Example: plus at 999 sets the text "1000", this branch rewrites it to
                    // "999", and the nested call selects the plus button and stores 999.
                    if (newCount < 1) {
                        newCount = 1;
                        etCount.setText(String.valueOf(newCount));
                    } else if (newCount > 999) {
                        newCount = 999;
                        etCount.setText(String.valueOf(newCount));
                    } else {
                        // A selected button marks a bound that has been reached; values inside the
                        // range clear both buttons before the bound checks below.
                        ivAdd.setSelected(false);
                        ivMinus.setSelected(false);
                    }
                    if (newCount == 1) {
                        ivMinus.setSelected(true);
                    } else if (newCount == 999) {
                        ivAdd.setSelected(true);
                    }
                    // Writing the count back keeps mCourse in step with the clamped text, since
                    // the buttons and createOrder read the count from mCourse.
                    mCourse.setCount(newCount);
                    setShowPrice();
                }
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_commit, R.id.iv_add, R.id.iv_minus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // false makes BaseOrderDialog close with the top_to_bottom animation when the user
                // closes it.
                leftToRight = false;
                dismiss();
                break;
            case R.id.tv_commit:
                getUserInfo();
                break;
            case R.id.iv_add:
                // No upper check here; the watcher pulls anything above 999 back to 999.
                mCourse.setCount(mCourse.getCount() + 1);
                etCount.setText(mCourse.getCount() + "");
                break;
            case R.id.iv_minus:
                // Keeps the count at 1 or more, so 0 is never written to the course.
                if (mCourse.getCount() > 1) {
                    mCourse.setCount(mCourse.getCount() - 1);
                    etCount.setText(mCourse.getCount() + "");
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Anchors the dialog to the bottom and stretches it to the full display width.
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        getWindow().setAttributes(p);     //设置生效
    }

    public void setClickListener(OrderCommitListener listener) {
        this.listener = listener;
    }

    public interface OrderCommitListener {
        void commitSuccess(CommintOrderEntity data);
        void showLoading(String text);
        void dismissLoading();
    }

    private void createOrder() {
        Map<String, String> map = new HashMap<>();
        // The order is sent as issue type 1 with the course id and with the chosen count as the
        // amount.
        map.put("issue_type", "1");
        map.put("issue_id", String.valueOf(mCourse.getId()));
        map.put("amount", String.valueOf(mCourse.getCount()));
        if (listener != null) listener.showLoading("提交中...");
        RetrofitHelper.getApi().createOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CommintOrderEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CommintOrderEntity> datas) {
                        // Only code 0 counts as success; any other code just hides the loading
                        // state.
                        if (datas.getCode() == 0) {
                            if (listener != null)
                                listener.commitSuccess(datas.getData());
                        }
                        if (listener != null) listener.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (listener != null) listener.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // On completion the dialog closes with the right_to_left_out animation,
                        // whatever response code came back.
                        leftToRight = true;
                        BuyCourseAddCountDialog.this.dismiss();
                        if (listener != null) listener.dismissLoading();
                    }
                });
    }

    private void getUserInfo() {
        if (listener != null) listener.showLoading("信息验证...");
        RetrofitHelper.getApi().loadUsserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {
                    // Set once createOrder has started, so onComplete does not hide the loading
                    // state that createOrder has just shown.
                    private boolean orderStarted;

                    @Override
                    public void requestSuccess(BaseObjData<UserBean> datas) {
                        // The verification loading is hidden first, because createOrder below
                        // shows its own.
                        if (listener != null) listener.dismissLoading();
                        if (datas.getCode() == 0) {
                            if (datas.getData() != null) {
                                //保存用户信息后创建订单
                                MDaoManager.insertOrReplaceUserBean(datas.getData());
                                orderStarted = true;
                                createOrder();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (listener != null) listener.dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (listener != null && !orderStarted) listener.dismissLoading();
                    }
                });
    }
}
