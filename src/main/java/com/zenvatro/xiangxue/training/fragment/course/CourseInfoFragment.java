/*
 * Fills a course detail page from a CourseBean: a web view with the course's H5 description, badge
 * rows, the price block, the lecturer card with tag chips, and the course name, lesson count and
 * duration. setData does all the filling and keeps the bean. The click handler later reads that
 * bean for the course and teacher ids when it opens the donate and lecturer screens. The purchase
 * flag chooses between the purchased block, which shows the giftable count, and the unpurchased
 * block, whose price text depends on the activity type.
 */
package com.zenvatro.xiangxue.training.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.LecturerFlagBean;
import com.http.httplib.entity.bean.Organization;
import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.DonateActivity;
import com.zenvatro.xiangxue.training.activity.LecturerDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseFragment;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.CommonDialog;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;
import com.zenvatro.xiangxue.training.viewdatautils.CourseDataUtils;
import com.zenvatro.xiangxue.training.widget.FlowLayout;
import com.zenvatro.xiangxue.training.widget.MTextView;
import com.zenvatro.xiangxue.training.widget.MWebView;

import java.util.List;

public class CourseInfoFragment extends BaseFragment {

    /**
     * Set only by setData with a non-null bean. onViewClicked reads it, so a click on the
     * buy-and-gift or lecturer views before setData would dereference null.
     */
    CourseBean mCourseBean;
    @BindView(R.id.webview)
    MWebView webview;
    @BindView(R.id.ll_newest)
    LinearLayout llNewest;
    @BindView(R.id.ll_jp)
    LinearLayout llJp;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.iv_head_lecturer)
    ImageView ivHeadLecturer;
    @BindView(R.id.tv_lecturer_name)
    TextView tvLecturerName;
    @BindView(R.id.tv_lecturer_duty)
    TextView tvLecturerDuty;
    @BindView(R.id.tv_lecturer_company)
    TextView tvLecturerCompany;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_old_price)
    MTextView tvOldPrice;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_can_give_count)
    TextView tvCanGiveCount;
    @BindView(R.id.ll_has_buy)
    LinearLayout llHasBuy;
    @BindView(R.id.ll_not_buy)
    LinearLayout llNotBuy;
    @BindView(R.id.ll_course_direction)
    LinearLayout llCourseDirection;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rv_flag)
    FlowLayout rvFlag;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_buy_and_zs)
    TextView tvBuyAndZs;
    @BindView(R.id.ll_donate)
    LinearLayout llDonate;
    @BindView(R.id.ll_lecturer_detail)
    LinearLayout llLecturerDetail;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
    }

    /**
     * Each branch starts a screen or shows a dialog; the course and teacher ids come from the bean
     * last passed to setData.
     */
    @OnClick({R.id.tv_buy_and_zs, R.id.ll_donate,R.id.ll_lecturer_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_and_zs:
                startActivity(new Intent(getActivity(), DonateActivity.class)
                        .putExtra("course_id",mCourseBean.getId()));
                break;
            case R.id.ll_donate:
                showDialog();
                break;
            case R.id.ll_lecturer_detail:
                startActivity(new Intent(getActivity(), LecturerDetailActivity.class)
                        .putExtra("lecturerId",mCourseBean.getTeacher_id()));
                break;
        }
    }

    /**
     * A message-only dialog with a single confirm button and no title or cancel button.
     */
    private void showDialog() {
        new CommonDialog.Builder(getActivity())
                .setShowTitle(false)
                .setShowCancel(false)
                .setSureText("好")
                .setMessage("同一门课程，购买了多份，可以将多余的课程赠送给好友")
                .build()
                .show();
    }

    /**
     * A null bean returns at once, leaving the page and the stored bean as they were. Only webview
     * is null-checked; the other views are used directly, so the call needs the bindings in place.
     */
    public void setData(CourseBean bean){
        if(null == bean){
            return;
        }
        mCourseBean = bean;
        // When no account is stored, the token parameter is sent as an empty string.
        UserAccountBean userAccountBean = MDaoManager.getUserAccountBean();
        if(null != webview){
            webview.loadUrl(String.format("https://m.learning.example/h5.html?type=%s&id=%s&token=%s", 4, mCourseBean.getId(), userAccountBean == null ? "" : userAccountBean.getToken()));
        }

        // The badge rows are only ever made visible here, never hidden, so a later call with these
        // flags at 0 leaves them as they were.
        if (mCourseBean.getIs_jp() == 1) {
            llJp.setVisibility(View.VISIBLE);
        }
        if (mCourseBean.getIs_new() == 1) {
            llNewest.setVisibility(View.VISIBLE);
        }
        if (mCourseBean.getIs_activity() == 2) {//折扣标签
            llDiscount.setVisibility(View.VISIBLE);
            // Both prices are strings parsed as doubles; a non-numeric value throws
            // NumberFormatException.
            double sale = Double.parseDouble(mCourseBean.getCoures_tj().getSale_price());
            double old = Double.parseDouble(mCourseBean.getPrice());
            double p = sale / old;
            // The ratio is scaled to a ten-point discount: a sale price of 80 against a price of
            // 100 gives 0.8, so format1 receives 8.0 and the text ends with "折".
            tvDiscount.setText(FormatDataUtils.format1(p * 10) + "折");
        }
        // The purchased and unpurchased blocks are toggled as a pair, so after each call one is
        // VISIBLE and the other GONE.
        if (mCourseBean.getIs_get() == 1) {//已购买
            llHasBuy.setVisibility(View.VISIBLE);
            llNotBuy.setVisibility(View.GONE);

            // The giftable count fills the second font span of the HTML, and the label is the
            // first.
            tvCanGiveCount.setText(Html.fromHtml(String.format("<font color=#8DA0B9>可赠送数量</font>&nbsp <font color=#FF4C64>%s</font>",
                    mCourseBean.getIs_get_leftcount())));
        } else {//未购买
            // The activity type picks the price text. Type 4 shows points with the listed price as
            // the old price; 3 shows free or the price depending on time status; 2 shows the sale
            // price; any other value shows the listed price.
            if (mCourseBean.getIs_activity() == 4) {
                // Falls back to "--" when the course carries no points data.
                CourseDataUtils.setPriceText(tvPrice, mCourseBean.getCoures_jf() == null ? "--" : mCourseBean.getCoures_jf().getPoints() + "", "积分");
                tvOldPrice.setText(mCourseBean.getPrice() + "学币");
                tvOldPrice.showLine(false);
            } else if (mCourseBean.getIs_activity() == 3) {
                // A time_status of 0 shows "免费" with no unit; any other value shows the listed
                // price in 学币.
                if (mCourseBean.getCourse_free().getTime_free().getTime_status() == 0) {
                    CourseDataUtils.setPriceText(tvPrice, "免费", "");
                } else {
                    CourseDataUtils.setPriceText(tvPrice, mCourseBean.getPrice(), "学币");
                }
                // Here the old price is parsed and reformatted through format2, whereas type 4
                // appends the raw price string.
                ViewUtils.setText(tvOldPrice, FormatDataUtils.format2(Double.parseDouble(mCourseBean.getPrice())) + "学币");
                tvOldPrice.showLine(true);
            } else if (mCourseBean.getIs_activity() == 2) {
                CourseDataUtils.setPriceText(tvPrice, mCourseBean.getCoures_tj().getSale_price(), "学币");
            } else {
                CourseDataUtils.setPriceText(tvPrice, mCourseBean.getPrice(), "学币");
            }
            llHasBuy.setVisibility(View.GONE);
            llNotBuy.setVisibility(View.VISIBLE);
        }
        // Without a lecturer, the card and tag chips keep whatever an earlier call put there.
        Organization organization_teacher = mCourseBean.getOrganization_teacher();
        if(null != organization_teacher){
            Glide.with(this).load(organization_teacher.getPhoto_small()).into(ivHeadLecturer);
            tvLecturerName.setText(organization_teacher.getRealname());
            tvLecturerDuty.setText(organization_teacher.getTitle());
            tvLecturerCompany.setText(organization_teacher.getOrganization_name());
            tvDirection.setText(organization_teacher.getIntroduction());

            addTeacherFlag(organization_teacher.getOrganization_tags());
        }
        tvCourseName.setText(mCourseBean.getCourse_name());
        tvPeriod.setText(mCourseBean.getSection_num() + "课时");
        // media_time goes through formatTime before the hours unit is appended; the lesson count
        // is appended raw.
        tvLength.setText(FormatDataUtils.formatTime(mCourseBean.getMedia_time()) + "小时");
    }

    /**
     * 根据老师标签数目，创建标签
     * @param organizationTags
     */
    private void addTeacherFlag(List<LecturerFlagBean> organizationTags) {
        // Old chips are cleared first so repeated setData calls don't stack tags; a null list
        // throws NullPointerException in the loop below.
        rvFlag.removeAllViews();
        for (LecturerFlagBean f:
                organizationTags) {
            // One chip view is inflated per tag, and its text is set to the tag's name.
            View childView = LayoutInflater.from(getActivity()).inflate(R.layout.item_teacher_tag, null);
            TextView tv_lecturer_flag = childView.findViewById(R.id.tv_lecturer_flag);
            tv_lecturer_flag.setText(f.getName());
            rvFlag.addView(childView);
        }
        rvFlag.setIsLimitLine(true);
    }

    @Override
    protected int getPageLayoutID() {
        return R.layout.include_course_direction;
    }

}
