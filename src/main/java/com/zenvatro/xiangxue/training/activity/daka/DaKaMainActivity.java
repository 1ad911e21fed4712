/*
 * Shows a training class's daily check-in screen: the class header, a horizontal day calendar, the
 * chosen day's task with its check-in button, and three tabbed fragments. initData reads the class
 * id from the intent and fires three independent Retrofit requests, for the day's task, the
 * calendar and the user's check-in summary. Each request renders its result on the main thread.
 * Picking a calendar day, or returning with RESULT_OK from the homework-sending screen, reloads
 * the task for currentDate. The task response also pushes the topic id into the homework fragment,
 * and the calendar response pushes class details into the direction fragment.
 */
package com.zenvatro.xiangxue.training.activity.daka;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.CalendarEntity;
import com.http.httplib.entity.DayTaskEntity;
import com.http.httplib.entity.bean.CalendarBean;
import com.http.httplib.entity.bean.TrainingClassBean;
import com.http.httplib.entity.bean.UserDakaInfoBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.SendZuoYeActivity;
import com.zenvatro.xiangxue.training.adapter.CalendarAdapter;
import com.zenvatro.xiangxue.training.adapter.MFragmentPageAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.coordinator.StickHeadScrollView;
import com.zenvatro.xiangxue.training.fragment.daka.StudentsFragment;
import com.zenvatro.xiangxue.training.fragment.daka.XunLianYingDirectionFragment;
import com.zenvatro.xiangxue.training.fragment.daka.ZuoYeFragment;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MTaskTitleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DaKaMainActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_center)
    LinearLayout tvCenter;
    @BindView(R.id.iv_class)
    ImageView iv_class;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.iv_do_task)
    ImageView iv_do_task;
    @BindView(R.id.tv_total_person)
    TextView tvTotalPerson;
    @BindView(R.id.tv_daka_person)
    TextView tvDakaPerson;
    @BindView(R.id.stick_sv)
    StickHeadScrollView stick_sv;
    @BindView(R.id.tv_today_task_name)
    MTaskTitleView tvTodayTaskName;
    @BindView(R.id.tv_task_time)
    TextView tv_task_time;
    @BindView(R.id.tv_today_task_content)
    TextView tvTodayTaskContent;
    @BindView(R.id.tv_show_all_task)
    TextView tvShowAllTask;
    @BindView(R.id.iv_arr)
    ImageView iv_arr;
    @BindView(R.id.ll_show_all_task)
    LinearLayout ll_show_all_task;
    @BindView(R.id.btn_add_zuoye)
    Button btn_add_zuoye;
    @BindView(R.id.rv_date)
    RecyclerView rv_date;
    @BindView(R.id.iv_finish_task)
    ImageView iv_finish_task;
    @BindView(R.id.rl_add_zuoye)
    RelativeLayout rl_add_zuoye;


    XunLianYingDirectionFragment xunLianYingDirectionFragment;
    ZuoYeFragment zuoYeFragment;
    StudentsFragment studentsFragment;
    MFragmentPageAdapter adapter;

    private int classId;

    private int training_class_topic_id;

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int sendZuoYe = 1111;


    CalendarAdapter calendarAdapter;

    /**
     * Date whose task is on screen; set at start and by calendar clicks, and reused to refresh
     * after homework is sent.
     */
    String currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the views are in place for whatever setup
        // the base class runs there.
        setContentView(R.layout.activity_da_ka_main);

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("每日打卡");
        List<Fragment> fragmentList = new ArrayList<>();
        zuoYeFragment = ZuoYeFragment.newInstance();
        xunLianYingDirectionFragment = XunLianYingDirectionFragment.newInstance();
        studentsFragment = new StudentsFragment();
        fragmentList.add(zuoYeFragment);
        fragmentList.add(xunLianYingDirectionFragment);
        fragmentList.add(studentsFragment);
        // Tab titles line up by index with fragmentList: homework, direction, students.
        String[] mTitlesArray = {"打卡", "详情", "成员"};
        adapter = new MFragmentPageAdapter(getSupportFragmentManager(), fragmentList, mTitlesArray);
        viewpage.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page's fragment alive, so none is rebuilt
        // when switching tabs.
        viewpage.setOffscreenPageLimit(3);
        //将ViewPager中的切换事件传递到TabLayout中
        tabLayout.setupWithViewPager(viewpage);
        //设置TabLayout模式为固定状态
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setFocusable(true);
        tabLayout.setFocusableInTouchMode(true);
        tabLayout.requestFocus();
        stick_sv.resetHeight(tabLayout, viewpage);

        rv_date.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        calendarAdapter = new CalendarAdapter(this);
        rv_date.setAdapter(calendarAdapter);

        // A tapped day replaces currentDate and reloads only that day's task; the calendar and the
        // check-in summary stay as they are.
        calendarAdapter.setItemClick(new CalendarAdapter.OnItemClick() {
            @Override
            public void itemClick(int position, CalendarBean bean) {

                currentDate = bean.getDate();
                tv_time.setText(bean.getDate());
                getTask(bean.getDate());
            }
        });


    }

    @Override
    protected void initData() {

        super.initData();

        // Read before any request, since all three requests and the students fragment use classId;
        // a missing extra gives 0.
        classId = getIntent().getIntExtra("classId", 0);

        training_class_topic_id = getIntent().getIntExtra("training_class_topic_id", 0);

        currentDate = DateUtils.getCurrentDate();
        tv_time.setText(currentDate);
        getTask(currentDate);
        getCalendar();
        getUserDakaInfo();
        studentsFragment.setClassId(classId);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        // Runs after every layout pass, so the expand control follows the current text and line
        // limit.
        tvTodayTaskContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout is null before the text is first measured; in that case ellipsisCount
                // stays 0 and the control is hidden.
                Layout l = tvTodayTaskContent.getLayout();
                int ellipsisCount = 0;
                if (l != null) {
                    int lines = l.getLineCount();
                    // Only the last visible line is checked, because with a line limit the cut-off
                    // shows as ellipsis on that line.
                    if (l.getEllipsisCount(lines - 1) > 0) {
                        ellipsisCount = 1;
                    }
                }
                if (ellipsisCount != 0) {
                    //show
                    ll_show_all_task.setVisibility(View.VISIBLE);
                } else {
                    //hide
                    if (tvShowAllTask.getText().equals("隐藏")) {
                        ll_show_all_task.setVisibility(View.VISIBLE);
                    } else {
                        ll_show_all_task.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @OnClick({R.id.ll_show_all_task, R.id.btn_add_zuoye, R.id.ll_experience})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_experience:
                Intent intent = new Intent(this, ZuoYeByUserActivity.class);
                intent.putExtra("training_class_id", classId);
                startActivity(intent);
                break;
            case R.id.ll_show_all_task:

                // The label text is the expand/collapse state. TextView keeps one maximum shared
                // by setMaxLines and setMaxHeight, so whichever is called last wins. Collapsing
                // restores the 3-line limit, and expanding swaps it for a pixel cap as tall as the
                // screen.
                if (tvShowAllTask.getText().equals("隐藏")) {
                    tvTodayTaskContent.setMaxLines(3);
                    tvShowAllTask.setText("展开");
                    iv_arr.setSelected(false);
                } else {
                    tvTodayTaskContent.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
                    tvShowAllTask.setText("隐藏");
                    iv_arr.setSelected(true);
                }

                break;
            case R.id.btn_add_zuoye:
                // The topic id sent is the latest one stored by fragmentLoadData, or the intent's
                // value if no active topic has loaded yet.
                Intent intent1 = new Intent(this, SendZuoYeActivity.class);
                intent1.putExtra("training_class_id", classId);
                intent1.putExtra("training_class_topic_id", training_class_topic_id);
                startActivityForResult(intent1, sendZuoYe);
                break;
        }
    }


    /**
     * 获取日历
     */
    private void getCalendar() {
        // The response code is not checked here; setData runs on whatever data comes back.
        RetrofitHelper.getApi().loadCanlendar(String.valueOf(classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<CalendarEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<CalendarEntity> data) {
                        setData(data.getData());

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();


                    }
                });
    }


    /**
     * 获取当日任务
     */
    private void getTask(String currentDate) {
        // hideLoading is called both after a success and after an error, so the loading indicator
        // does not stay up.
        showLoading("");
        RetrofitHelper.getApi().loadTrainingTask(currentDate, String.valueOf(classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<DayTaskEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<DayTaskEntity> data) {

                        // Any non-zero code, or a missing body, is handled like a day with no
                        // task: the homework fragment is cleared and the empty-task text is shown.
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                fragmentLoadData(data.getData());
                                setTask(data.getData());
                            } else {
                                fragmentLoadData(null);
                                setTask(null);
                            }

                        } else {
                            fragmentLoadData(null);
                            setTask(null);
                        }

                        hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        e.printStackTrace();
                        setTask(null);

                        hideLoading();
                    }
                });
    }

    /**
     * 获取用户打卡信息
     */
    private void getUserDakaInfo() {
        showLoading("");
        RetrofitHelper.getApi().loadUserDakaInfo(classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UserDakaInfoBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<UserDakaInfoBean> data) {

                        // On a non-zero code or empty data the header is left as it was.
                        if (data.getCode() == 0) {
                            if (data.getData() != null) {
                                setDakaInfo(data.getData());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        e.printStackTrace();

                        hideLoading();
                    }
                });
    }

    private void setDakaInfo(UserDakaInfoBean data) {
        // The two values are orange and the labels grey; for example, experience 120 and 5 days
        // render as "经验值120 ,共打卡5 天".
        tv_experience.setText(Html.fromHtml(String.format("<font color=\"#A4A4AD\">经验值</font><font color=\"#ffb106\">%s </font><font color=\"#A4A4AD\">,共打卡</font><font color=\"#ffb106\">%s </font><font color=\"#A4A4AD\">天</font>",
                data.getExperience_total(),
                data.getContinuous_check_in_day())));

        // Avatar and name are updated only when person data is present. The photo is
        // circle-cropped and falls back to the default user icon on a load error.
        if (data.getPerson() != null) {
            Glide.with(getApplicationContext())
                    .load(StringUtils.formatNull(data.getPerson().getPhoto()))
                    .apply(MApplication.getGlideOptions())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.icon_defaule_user)).into(iv_user_head);

            tvUser.setText(StringUtils.formatNull(data.getPerson().getUsername()));
        }


    }


    /**
     * Only an active topic (status 1) loads homework. Its id is written into the fragment's
     * arguments and into training_class_topic_id for the check-in button. Any other case clears
     * the fragment.
     */
    private void fragmentLoadData(@Nullable DayTaskEntity entity) {
        if (entity != null && entity.getTopic_status() == 1) {
            Bundle bundle = zuoYeFragment.getArguments();
            bundle.putInt("training_class_id", classId);
            bundle.putInt("training_class_topic_id", entity.getId());
            training_class_topic_id = entity.getId();
            zuoYeFragment.setArguments(bundle);
            zuoYeFragment.updateData();
        } else {
            zuoYeFragment.clearData();
        }

    }


    private void setTask(DayTaskEntity entity) {

        // Null data, an ended class and a day without a topic all return early with a placeholder.
        // The check-in count is reset to 0, but the total member count keeps its last value.
        if (entity == null) {

            tvTodayTaskName.setText("今日任务");
            tvTodayTaskContent.setText("今日暂无任务，休息一下吧~");
            tvDakaPerson.setText("已打卡 0 人");
            iv_finish_task.setVisibility(View.GONE);
            tv_task_time.setVisibility(View.GONE);
            rl_add_zuoye.setVisibility(View.GONE);
            return;

        } else {

            // Topic status 0 together with open-class status 1 means the class has ended. Topic
            // status 0 alone means no task today.
            if (entity.getTopic_status() == 0 && entity.getTraining_class_open_class_status() == 1) {
                //判断训练营是否结束
                tvTodayTaskName.setText("训练营已结束");
                tvTodayTaskContent.setText("去转转别的吧~~");
                tvDakaPerson.setText("已打卡 0 人");
                iv_finish_task.setVisibility(View.GONE);
                tv_task_time.setVisibility(View.GONE);
                rl_add_zuoye.setVisibility(View.GONE);
                return;
            } else if (entity.getTopic_status() == 0) {

                tvTodayTaskName.setText("今日任务");
                tvTodayTaskContent.setText("今日暂无任务，休息一下吧~");
                tvDakaPerson.setText("已打卡 0 人");
                iv_finish_task.setVisibility(View.GONE);
                tv_task_time.setVisibility(View.GONE);
                rl_add_zuoye.setVisibility(View.GONE);
                return;
            }
        }

        // Content is expected to be non-null from here on; the "@!@" markers in it become line
        // breaks.
        tvTodayTaskContent.setText(entity.getContent().replace("@!@", "\n"));
        tvTodayTaskName.setText(entity.getTitle());

        // Task status 1 means already checked in. Otherwise the punch-time status picks the
        // button: 0 shows it disabled with the check-in window, 1 enables a normal check-in, and
        // any other value offers a late check-in.
        if (entity.getTask_status() == 1) {
            //已完成任务
            iv_finish_task.setVisibility(View.VISIBLE);
            tv_task_time.setVisibility(View.VISIBLE);
            rl_add_zuoye.setVisibility(View.GONE);
            tv_task_time.setText(String.format("*打卡时间 %s", entity.getTask_time()));
        } else {

            //未完成
            if (entity.getPunch_time_status() == 0) {
                //未到时间
                iv_finish_task.setVisibility(View.GONE);
                tv_task_time.setVisibility(View.VISIBLE);
                rl_add_zuoye.setVisibility(View.VISIBLE);
                btn_add_zuoye.setEnabled(false);
                btn_add_zuoye.setText("打卡");
                iv_do_task.setBackgroundResource(R.mipmap.bg_sign_btn_unable);

                tv_task_time.setText(String.format("*有效打卡时间 %s-%s", entity.getTraining_class().getDaily_punch_start_time(), entity.getTraining_class().getDaily_punch_end_time()));

            } else if (entity.getPunch_time_status() == 1) {
                //已到时间  ，需要正常打卡
                iv_finish_task.setVisibility(View.GONE);
                tv_task_time.setVisibility(View.GONE);
                rl_add_zuoye.setVisibility(View.VISIBLE);
                btn_add_zuoye.setEnabled(true);
                btn_add_zuoye.setText("打卡");
                iv_do_task.setBackgroundResource(R.mipmap.bg_sign_btn);

            } else {
                //过时间了，需要补卡
                iv_finish_task.setVisibility(View.GONE);
                tv_task_time.setVisibility(View.VISIBLE);
                rl_add_zuoye.setVisibility(View.VISIBLE);
                btn_add_zuoye.setEnabled(true);
                btn_add_zuoye.setText("补打卡");
                iv_do_task.setBackgroundResource(R.mipmap.bg_sign_btn);

                tv_task_time.setText(String.format("*有效打卡时间 %s-%s按时打卡才能获取更多经验值哦~", entity.getTraining_class().getDaily_punch_start_time(), entity.getTraining_class().getDaily_punch_end_time()));
            }


        }
        // These counts are also written by setData, so whichever of the task and calendar
        // responses arrives last decides what is shown.
        tvTotalPerson.setText(String.format("总成员 %s 人", entity.getTraining_class_member_count()));
        tvDakaPerson.setText(String.format("已打卡 %s 人", entity.getTraining_class_punch_count()));


    }


    private void setData(CalendarEntity entity) {
        // A missing class block gives an empty name and a null cover load, and the direction
        // fragment then shows "- -" for the time and an empty phone number.
        tvName.setText(entity.getTraining_class() == null ? "" : entity.getTraining_class().getClass_name());
        tvTotalPerson.setText(String.format("总成员 %s 人", entity.getTraining_class_member_count()));
        tvDakaPerson.setText(String.format("已打卡 %s 人", entity.getTraining_class_punch_count()));

        Glide.with(this).load(entity.getTraining_class() == null ? null : entity.getTraining_class().getClass_cover()).into(iv_class);
        int selected = getSelectedPosition(entity.getCalendar_data());
        calendarAdapter.setSelected(selected);
        calendarAdapter.replaceAll(entity.getCalendar_data());
        // The selection is 0-based, so an active day at index 4 of a 20-day calendar shows
        // "课程5/20".
        tvProgress.setText("课程" + (selected + 1) + "/" + entity.getCalendar_data().size());
        Bundle bundle = xunLianYingDirectionFragment.getArguments();
        TrainingClassBean trainingClassBean = entity.getTraining_class();
        // The direction fragment reads time, classId and tel from its arguments when updateData
        // refreshes it.
        bundle.putString("time", (trainingClassBean == null ? "- -" : (trainingClassBean.getOpen_class_start_time() + "--" + trainingClassBean.getOpen_class_end_time())));
        bundle.putString("classId", String.valueOf(classId));
        bundle.putString("tel", trainingClassBean == null ? "" : trainingClassBean.getTeacher_tel());
        xunLianYingDirectionFragment.setArguments(bundle);
        xunLianYingDirectionFragment.updateData();
        smoothMove(selected);

    }

    /**
     * Returns the index of the first day flagged active (is_active == 1), or 0 if none is.
     */
    private int getSelectedPosition(List<CalendarBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIs_active() == 1) {
                return i;
            }
        }

        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful send refreshes the day's task and the experience/check-in summary; the
        // calendar is not reloaded.
        if (requestCode == sendZuoYe && resultCode == Activity.RESULT_OK) {
            getTask(currentDate);
            getUserDakaInfo();
        }
    }

    private void smoothMove(int position) {
        // -1 means no position; getSelectedPosition itself returns 0 when no day is active.
        if (position == -1) {
            return;
        }


        int max = 4;

        int d = 2;

        // Past index 4, the scroll target is moved two items back so the active day does not sit
        // at the left edge. For example, active index 7 puts item 5 at the left edge, making the
        // active day the third visible item. Indexes 0 to 4 are used unchanged.
        if (position > max) {
            position = position - d;
        }

        rv_date.scrollToPosition(position);
        LinearLayoutManager mLayoutManager =
                (LinearLayoutManager) rv_date.getLayoutManager();
        // Offset 0 aligns the target item with the RecyclerView's left edge, which
        // scrollToPosition alone does not promise.
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

}
