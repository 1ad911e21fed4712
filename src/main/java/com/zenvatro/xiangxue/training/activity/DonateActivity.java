/*
 * Shows one course the user can give away, how many more friends can still claim it and which
 * friends already did, and lets the user share a gift link or go buy more copies. initData reads
 * course_id and calls getData, whose successful reply goes to setData; setData fills the views and
 * stores mCourseBean. doShare returns at once while mCourseBean is null, so sharing does nothing
 * until the first successful load. The buy button opens CourseDetailActivity for a result; a
 * matching result reloads the data and passes the same result code back to this screen's caller.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.DonateCourseEntity;
import com.http.httplib.entity.bean.CourseBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.FriengGetAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 赠送信息
 *
 */

public class DonateActivity extends BaseActivity {

    @BindView(R.id.iv_curriculum)
    NetImageView ivCurriculum;
    @BindView(R.id.tv_curriculum_name)
    TextView tvCurriculumName;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_lecturer)
    TextView tvLecturer;
    @BindView(R.id.tv_can_donate_count)
    TextView tvCanDonateCount;
    @BindView(R.id.tv_can_get)
    TextView tv_can_get;
    @BindView(R.id.rc_friend_get)
    RecyclerView rcFriendGet;

    FriengGetAdapter friengGetAdapter;
    /**
     * Read from the "course_id" intent extra; it is 0 when the extra is absent and is sent as-is
     * to both the API call and the share URL.
     */
    int course_id;
    /**
     * Null until the first reply that carries course info; doShare returns early while it is null.
     */
    CourseBean mCourseBean;
    /**
     * Used three ways: as the request code, as the result code expected back from
     * CourseDetailActivity, and as the result code this activity sets for its own caller.
     */
    final int mRequestCode = 1111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_donate);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("赠送课程给好友");
        friengGetAdapter = new FriengGetAdapter(this);
        rcFriendGet.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcFriendGet.setAdapter(friengGetAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        course_id = getIntent().getIntExtra("course_id", 0);
        getData();
    }

    /**
     * Each part of the reply is applied only if present, so a reply without course info still
     * updates the friend list and the words text.
     */
    private void setData(DonateCourseEntity data) {
        if (data.getCourse_info() != null) {
            mCourseBean = data.getCourse_info();
            ivCurriculum.setCourseImage(mCourseBean.getCover());
            tvCurriculumName.setText(mCourseBean.getCourse_name());
            // Both labels show the same left_count, e.g. 3 gives "可赠数量 3" and "3位好友可以领取你赠送的课程".
            tvCanDonateCount.setText("可赠数量 "+data.getLeft_count());
            tv_can_get.setText(data.getLeft_count()+"位好友可以领取你赠送的课程");
            // Shows "realname | title" when a teacher is attached and an empty string otherwise,
            // so no stale lecturer text stays from the layout.
            tvLecturer.setText(mCourseBean.getOrganization_teacher()==null?"":mCourseBean.getOrganization_teacher().getRealname() + " | " + mCourseBean.getOrganization_teacher().getTitle());
        }
        // A null or empty list hides the RecyclerView and shows tv_content in its place; a
        // non-empty list swaps the two.
        if (data.getList() != null && data.getList().size() > 0) {
            friengGetAdapter.replaceAll(data.getList());
            tv_content.setVisibility(View.GONE);
            rcFriendGet.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            rcFriendGet.setVisibility(View.GONE);
        }
        // The words go into tv_content even when the list is showing and tv_content is hidden.
        if (data.getWords()!=null){
            tv_content.setText(StringUtils.formatNull(data.getWords().getWords()));
        }
    }

    /**
     * The four share icons differ only in the platform name handed to JShareInterface.
     */
    @OnClick({R.id.iv_share_by_wx, R.id.iv_share_by_wx_cir, R.id.iv_share_by_qq, R.id.iv_share_by_qzone, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share_by_wx:
                doShare("Wechat");
                break;
            case R.id.iv_share_by_wx_cir:
                doShare("WechatMoments");
                break;
            case R.id.iv_share_by_qq:
                doShare("QQ");
                break;
            case R.id.iv_share_by_qzone:
                doShare("QZone");
                break;
            case R.id.tv_buy:
                // This activity sends the id under the key "courseId", not "course_id". It also
                // asks the detail screen to open its buy popup and adds FLAG_ACTIVITY_CLEAR_TOP.
                startActivityForResult(new Intent(this, CourseDetailActivity.class).putExtra("courseId", course_id)
                        .putExtra("showBuyPop", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), mRequestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1111; any other result, including a cancel, leaves the screen as
        // it is.
        if (requestCode == mRequestCode && resultCode == mRequestCode) {
            getData();
            // Passes the refresh on to whichever screen started this one, using the same 1111
            // result code.
            setResult(mRequestCode, new Intent());
        }
    }

    private void getData() {
        RetrofitHelper.getApi().loadCourseDonat(course_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<DonateCourseEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<DonateCourseEntity> result) {
                        // Any code other than 0 is dropped without a message, and the views keep
                        // their previous content.
                        if (result.getCode() == 0) {
                            setData(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    /**
     * Builds a webpage share whose link carries the course id as cid and the current user's id as
     * pid. It then loads the course cover as a Bitmap through Glide and sends the share only from
     * the load callback, so the loading indicator stays up until Glide reports back.
     */
    private void doShare(final String platform) {
        if (mCourseBean == null) {
            return;
        }
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(ShareParams.TYPE_WEBPAGE);
        UserBean userBean = MDaoManager.getUserBean();
        // The sender's username comes from the locally stored user read through MDaoManager.
        shareParams.setTitle("你的好友" + userBean.getUsername() + "给你送了一门课程，快快领取吧！");
        String courseName = mCourseBean.getCourse_name();
        // With a teacher the text is "course name--realname | title"; without one it is just the
        // course name.
        shareParams.setText(mCourseBean.getOrganization_teacher() != null ? courseName + "--" + mCourseBean.getOrganization_teacher().getRealname() + " | " + mCourseBean.getOrganization_teacher().getTitle() : courseName);
        shareParams.setUrl(String.format("https://m.courses.example/h5sendCourse.html?cid=%s&pid=%s", course_id, userBean.getId()));
        shareParams.setImageUrl(mCourseBean.getCover());
        showLoading("");
        SimpleTarget target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // On success the bitmap is attached as image data as well as the image URL.
                shareParams.setImageData(bitmap);
                hideLoading();
                JShareInterface.share(platform, shareParams, mShareListener);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                hideLoading();
                // A failed image load still shares. Image data is not set, so only the cover URL
                // set earlier goes with the share.
                JShareInterface.share(platform, shareParams, mShareListener);
            }
        };
        Glide.with(this).asBitmap().load(mCourseBean.getCover()).into(target);
    }
}
