/*
 * Shows the sign-in screen: the stored user's points and streak, a short list of point-redeemable
 * courses, and an owl animation after a successful sign-in. Setup reads the user from the local
 * DAO and loads the first course page. Each resume refetches the user, stores it and re-runs
 * setData, which starts the sign-in request once if the user is not yet signed in. A successful
 * sign-in updates and saves the user, runs three chained owl animations ending with the top area
 * shrunk and the points panel shown, then refetches the user. Returning from a course detail with
 * the expected result marks that course as obtained and refetches the user.
 */
package com.zenvatro.xiangxue.training.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.HomeCourseEntity;
import com.http.httplib.entity.bean.UserBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.adapter.HomeCourseAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.CourseType;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.minterface.MHomeItemClickCallback;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 签到页面
 */
public class RegistrationActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.tv_signin)
    TextView tv_signin;
    @BindView(R.id.iv_owl)
    ImageView iv_owl;
    @BindView(R.id.rl_points)
    RelativeLayout rl_points;
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.ll_top)
    RelativeLayout ll_top;
    @BindView(R.id.ll_parent)
    LinearLayout rl_parent;
    HomeCourseAdapter courseAdapter;
    UserBean userBean;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    /**
     * Page number sent with every course request; nothing in this class changes it, so each load
     * asks for page 1.
     */
    private int page = 1;
    /**
     * Adapter position of the last course opened, read back in onActivityResult; it stays -1 until
     * a course is clicked.
     */
    private int currentChildPosition = -1;
    /**
     * Stays true for the life of this activity instance even if the request fails, so a failed
     * automatic sign-in is not retried and only the tv_signin tap can sign in again.
     */
    private boolean autoSignInStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so it is already inflated when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_registration);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        super.initView();
        rvCourse.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        courseAdapter = new HomeCourseAdapter(this);
        rvCourse.setAdapter(courseAdapter);

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        networkView.setMNetworkViewListener(this);
        // A user already signed in (status 1) gets the top area set straight to 180dp, with the
        // owl and points panel shown and no animation.
        userBean = MDaoManager.getUserBean();
        if (userBean != null) {
            if (userBean.getCheck_sign_in_status() == 1) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
                params.height = DisplayUtils.dp2px(this, 180f);
                ll_top.setLayoutParams(params);
                iv_owl.setVisibility(View.VISIBLE);
                rl_points.setVisibility(View.VISIBLE);
            }
        }
        courseAdapter.setCallback(new MHomeItemClickCallback() {
            @Override
            public void onItemClick(int actionId, int position, boolean isClickView) {
                // Remember the position so onActivityResult can update this item; request code
                // 1111 is matched there.
                currentChildPosition = position;
                Intent intent = new Intent(RegistrationActivity.this, CourseDetailActivity.class);
                intent.putExtra("courseId", courseAdapter.getItem(position).getCourse_id());
                startActivityForResult(intent, 1111);
            }
        });
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // A retry from the error view reloads the list and replaces its contents.
        showLoading("");
        loadCourseByType(true);
    }

    private void setData() {
        // Re-reads the user from the DAO on every call, so it shows whatever registration or
        // freshUserInfo stored last; the points are shown for any status.
        userBean = MDaoManager.getUserBean();
        if (userBean != null) {
            tv_point.setText(String.valueOf(userBean.getPoint()));
            if (userBean.getCheck_sign_in_status() == 1) {
                // Any user with status other than 1 is signed in automatically. This runs from
                // initData and after every successful freshUserInfo, but the automatic sign-in
                // is started only once per screen.
                tv_signin.setText(String.format("已连续签到%s", userBean.getContinuous_check_in_day()));
            } else if (!autoSignInStarted) {
                autoSignInStarted = true;
                registration();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // setData runs first, so a needed automatic sign-in is requested before the course list.
        setData();
        loadCourseByType(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first and the return from CourseDetailActivity; on
        // success setData redraws points and streak.
        freshUserInfo();
    }


    /**
     * Posts the first owl step 300ms later so ll_top and iv_owl have been laid out and report real
     * sizes. Example with ll_top 1000x600 px and a 100x100 px owl: x stays at 400 (500 - 100), y
     * moves from 200 (300 - 100) to 400 (600 - 200) plus 20dp with a bounce over 500ms. The end of
     * this step starts startAnimation2 with the same sizes.
     */
    private void startAnimation() {
//        Animation一些参数：
//        第一个参数fromXType为动画在x轴相对于自身的模式类型，有 ABSOLUTE绝对、RELATIVE_TO_SELF相对于自身、RELATIVE_TO_PARENT相对于父控件几种方式
//        第二个参数fromXValue为动画开始前在X轴方向的位置，结合fromYType来看。即fromXType为绝对定位时，fromXValue为具体的像素值，fromXType为其他相对定位时，fromXValue为百分比，0.5f表示自身区域的50%的位置。
//        第三个参数toXType，同第一个参数
//        第四个参数toXValue，同第2个参数，只是针对动画结束时
//        第五个参数fromYType，同第一个参数。不过这里的fromYType为动画在Y轴相对于自身的模式类型，同第一个参数。
//        参数意义参照第2个参数
//        参数意义参照第4个参数
        iv_owl.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_owl.setVisibility(View.VISIBLE);
                int height = ll_top.getHeight();//搭载owl的view高度
                int width = ll_top.getWidth();//搭载owl的view宽度
                int iv_owlHeight = iv_owl.getHeight();
                int iv_owlW = iv_owl.getWidth();
                int fromY = height / 2 - iv_owlHeight;
                int toY = height - 2 * iv_owlHeight;

                Animation animation = new TranslateAnimation(Animation.ABSOLUTE, width / 2f - iv_owlW, Animation.ABSOLUTE, width / 2f - iv_owlW, Animation.ABSOLUTE, fromY, Animation.ABSOLUTE, toY + DisplayUtils.dp2px(RegistrationActivity.this, 20f));

                BxLogUtils.i("height=" + height + "fromY=" + fromY + "     toY=" + (toY - 10));

                animation.setDuration(500);
                animation.setFillAfter(true); //表示动画完成后的状态保持服动画的最后一帧的状态，如果不设置该属性，动画完成后图片会恢复到初始状态。
                animation.setInterpolator(new BounceInterpolator());
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The sizes measured once in startAnimation are handed down, so every step
                        // uses the same numbers without measuring again.
                        startAnimation2(width, height, iv_owlHeight, iv_owlW);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                iv_owl.setVisibility(View.VISIBLE);
                iv_owl.startAnimation(animation);

            }
        }, 300);


    }

    /**
     * 猫头鹰从底部向上移动
     *
     * @param width
     * @param height     top height
     * @param iv_owlHeight
     * @param iv_owlW
     */
    private void startAnimation2(int width, int height, int iv_owlHeight, int iv_owlW) {
        // With the same sizes (600 high, 100 owl) y starts at 390 (600 - 200 - 10) and rises over
        // 1000ms to 150, which is 200 (300 - 100) less half an owl height. x stays at 400.
        int fromY = height - 2 * iv_owlHeight - 10;
        int toY = height / 2 - iv_owlHeight;
        Animation animation2 = new TranslateAnimation(Animation.ABSOLUTE, width / 2f - iv_owlW, Animation.ABSOLUTE, width / 2f - iv_owlW, Animation.ABSOLUTE, fromY, Animation.ABSOLUTE, toY - iv_owlHeight / 2);
        BxLogUtils.i("height=" + height + "fromY=" + fromY + "     toY=" + toY);
        animation2.setDuration(1000);
        animation2.setFillAfter(true);
        animation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the upward move starts the final step.
                startAnimation3(width, height, iv_owlHeight, iv_owlW);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        iv_owl.startAnimation(animation2);
    }

    /**
     * 猫头鹰向左移动，同时收起顶部区域并显示积分
     *
     * @param width
     * @param topheight
     * @param iv_owlHeight
     * @param iv_owlW
     */
    private void startAnimation3(int width, int topheight, int iv_owlHeight, int iv_owlW) {
        // With the same sizes fromY is 300 - 100 - 50 = 150, where startAnimation2 ended, and y
        // does not change. x slides from 400 to 40 px over 600ms.
        int fromY = topheight / 2 - iv_owlHeight - iv_owlHeight / 2;
        int toY = fromY;
        //补间动画;
        Animation animation3 = new TranslateAnimation(Animation.ABSOLUTE, width / 2f - iv_owlW, Animation.ABSOLUTE, 40, Animation.ABSOLUTE, fromY, Animation.ABSOLUTE, toY);
        animation3.setDuration(600);
        animation3.setFillAfter(true);


        // The same LayoutParams object is changed and passed to setLayoutParams again on each
        // frame, which makes ll_top relayout at the new height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_top.getLayoutParams();
        BxLogUtils.i(" ll_top.height =" + topheight);
        ValueAnimator animator = ValueAnimator.ofFloat(0.1f, 1);
        animator.setDuration(600);
        // The height falls from topheight - 0.1 × 50dp to topheight - 50dp over 600ms. At density
        // 3 (50dp = 150 px) with topheight 600 that is 585 down to 450. The start is the height
        // measured in startAnimation, not the current one.
        int heightInterval = DisplayUtils.dp2px(this, 50f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percent = (Float) animation.getAnimatedValue();//从0.1-1
                params.height = (int) (topheight - percent * heightInterval);
                BxLogUtils.i(" params.height =" + params.height);
                ll_top.setLayoutParams(params);
            }
        });


        // The points panel appears and animates at the same moment the owl slides left and the top
        // area shrinks; the three run together.
        Animation alpha = AnimationUtils.loadAnimation(RegistrationActivity.this, R.anim.registration_scal);
        rl_points.setVisibility(View.VISIBLE);
        rl_points.startAnimation(alpha);
        iv_owl.startAnimation(animation3);
        animator.start();


    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_back,R.id.tv_title, R.id.image_right_second, R.id.tv_signin, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.image_right_second:
                startActivity(new Intent(this, PointsListActivity.class));
                break;
            case R.id.tv_signin://签到
                // Manual sign-in runs only for status 0. A tap does nothing when no user is stored
                // or the status is anything else.
                if (userBean != null && userBean.getCheck_sign_in_status() == 0) {
                    registration();
                }
                break;
            case R.id.tv_all:
                Intent intent = new Intent(this, CourseListByTypeActivity.class);
                // Opens the full list of point courses.
                intent.putExtra("type", CourseType.POINTS);
                intent.putExtra("title", "积分购");
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the course detail opened in the item callback with the course result
        // code count. A course is marked obtained once (is_get 0 to 1), the list is redrawn and
        // the user refetched; a later matching result for that course changes nothing.
        if (requestCode == 1111
                && resultCode == KeyTypeConstants.courseResultConstants) {
            if (courseAdapter.getItem(currentChildPosition).getCourse().getIs_get() == 0) {
                courseAdapter.getItem(currentChildPosition).getCourse().setIs_get(1);
                courseAdapter.notifyDataSetChanged();
                freshUserInfo();
            }
        }
    }

    private void loadCourseByType(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Three courses per request.
        map.put("psize", "3");
        RetrofitHelper.getApi().loadCourseByType("api/v1.6.0/app/course/course_jf_list", map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver<BaseObjData<ListDataBean<HomeCourseEntity>>>() {
            @Override
            public void requestSuccess(BaseObjData<ListDataBean<HomeCourseEntity>> data) {
                // A non-zero code leaves the list unchanged; the empty view is still set from what
                // the adapter already holds, so an earlier list stays visible.
                if (data.getCode() == 0) {
                    if (isRefresh) {
                        courseAdapter.replaceAll(data.getData().getData());
                    } else {
                        courseAdapter.addAll(data.getData().getData());
                    }
                }
                networkView.setNoData(courseAdapter.getItemCount() == 0);
            }

            @Override
            public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                super.onNetWorkError(responeThrowable);
                // Only a network error switches to the error view; its refresh tap leads back to
                // networkErrClickRefresh.
                networkView.setNetError(true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // A retry's showLoading is cleared once the request ends, here or in onError.
                hideLoading();

            }
        });
    }

    /**
     * 签到
     */
    private void registration() {
        // The loading shown here is hidden in requestSuccess whatever the code, or in onError.
        showLoading("");
        RetrofitHelper.getApi().registration().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean data) {
                        if (data.getCode() == 0) {
                            // The label and streak come from the local user before the refetch:
                            // with a streak of 4 the label shows 5 days and 5 is stored.
                            // freshUserInfo then replaces the stored user with the server copy.
                            tv_signin.setText(String.format("已签到 %s 天", userBean.getContinuous_check_in_day() + 1));
                            userBean.setCheck_sign_in_status(1);
                            userBean.setContinuous_check_in_day(userBean.getContinuous_check_in_day() + 1);
                            // Status 1 is saved before the refetch, so a setData reading the DAO
                            // in between treats the user as signed in.
                            MDaoManager.getUserDao().insertOrReplace(userBean);
                            startAnimation();
                            freshUserInfo();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        hideLoading();
                    }
                });
    }
    //刷新用户信息
    public void freshUserInfo() {
        // Shows no loading indicator. On success with data the server user overwrites the stored
        // one and setData redraws from it, which can start the automatic sign-in. On failure or a
        // non-zero code the stored user is left as it was.
        RetrofitHelper.getApi().loadUsserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<UserBean> data) {
                        if(data.getCode()==0&&data.getData()!=null){
                            MDaoManager.insertOrReplaceUserBean(data.getData());
                            setData();
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                    }

                });
    }

}
