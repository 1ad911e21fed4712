/*
 * Shows a home-screen banner for the newest watch-history entry (cover, course name and two
 * directory names) and opens the matching course detail screen when the banner is tapped. The
 * constructor inflates the layout only when MDaoManager.getUserBean() returns a user; otherwise
 * the view is hidden and every bound field stays null, which reSet later detects through
 * llRewatch. initView sets the collapsed state: a negative right margin, with the course text and
 * close button hidden. The play button sets the expanded state, which has 20px margins and shows
 * those parts with an animation. Tapping the banner launches an activity and then collapses it
 * again through initView.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.bean.CourseWatchHistory;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CompanyCourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.course.TrainingCourseDetailActivity;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;

public class HomeBottomReWatchView extends LinearLayout {
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_category_name)
    TextView tvCategoryName;
    @BindView(R.id.ll_to_course)
    LinearLayout llToCourse;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_rewatch)
    RelativeLayout llRewatch;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    /**
     * Entry loaded by the last setData call; startActivityAction reads this copy rather than
     * querying again.
     */
    CourseWatchHistory watchHistory;

    public HomeBottomReWatchView(Context context) {
        this(context, null);
    }

    public HomeBottomReWatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBottomReWatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a user nothing is inflated or bound, so setData and the listeners are skipped
        // until reSet runs.
        if (MDaoManager.getUserBean() == null) {
            setVisibility(View.GONE);
        } else {
            init();
            setData();
            initViewListener();
        }


    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_home_bottom_rewatch, this, true);
        // With attachToRoot true, inflate returns the root, so v is this view and ButterKnife
        // binds the fields from this view's own children.
        ButterKnife.bind(v, this);
    }

    public void setData() {
        watchHistory = MDaoManager.getNewestWatch();
        // With no history the whole banner is hidden and the widgets keep their previous content.
        if (watchHistory == null) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        Glide.with(getContext()).load(watchHistory.getCover()).apply(MApplication.getGlideOptions()).into(ivCourse);
        tvCourseName.setText(watchHistory.getCourseName());
        // The two directory names are joined with one space; string concatenation turns a null
        // name into the text "null".
        tvCategoryName.setText(watchHistory.getDirNameF() + " " + watchHistory.getDirNameS());
    }


    private void initViewListener() {
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the view; a later setData or reSet with existing history shows it
                // again.
                setVisibility(View.GONE);
            }
        });
        iv_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                llToCourse.setVisibility(VISIBLE);
                ivClose.setVisibility(VISIBLE);
                // Expanding sets margins as raw pixels (20 on each side), while the collapsed
                // margin in initView is converted from dp.
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) llRewatch.getLayoutParams();
                param.leftMargin = 20;
                param.rightMargin = 20;
                llRewatch.setLayoutParams(param);
                // Data is reloaded before the animation starts, so setData may hide the banner if
                // the history has been cleared meanwhile.
                setData();
                startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.home_bottom_rewatch));
            }
        });
        llRewatch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityAction();
            }
        });
    }

    /**
     * When the constructor skipped inflation because no user existed, the layout is built and
     * wired here first; removeAllViews prevents a second copy of the layout being stacked.
     */
    public void reSet() {
        if (llRewatch == null) {
            removeAllViews();
            init();
            initViewListener();
        }
        initView();
        // setData runs after initView and sets visibility from the history alone.
        setData();
    }

    public void initView() {
        if (MDaoManager.getUserAccountBean() == null || MDaoManager.getNewestWatch() == null) {
            setVisibility(GONE);
            return;
        }
        if (llRewatch != null) {
            setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) llRewatch.getLayoutParams();
            // Collapsed state pushes the banner 50dp past its right edge, converted by
            // DisplayUtils.dp2px, so only part of it stays on screen.
            param.rightMargin = -DisplayUtils.dp2px(getContext(), 50);
            llRewatch.setLayoutParams(param);
            llToCourse.setVisibility(GONE);
            ivClose.setVisibility(GONE);
        } else {
            setVisibility(GONE);
        }
    }

    private void startActivityAction() {
        if (watchHistory == null) {
            return;
        }
        // Picks the detail screen from the cache type; any other value starts nothing, but the
        // banner still collapses below.
        switch (watchHistory.getCacheType()) {
            case KeyTypeConstants.course_dirType_common:
                getContext().startActivity(new Intent(getContext(), CourseDetailActivity.class).
                        putExtra("courseId", watchHistory.getCourse_id())
                        .putExtra("isFromHomeHistoryView",true)
                        .putExtra("parentId", watchHistory.getDirNameFId())
                        .putExtra("childId", watchHistory.getDirNameSId()));
                break;
            case KeyTypeConstants.course_dirType_company:
                getContext().startActivity(new Intent(getContext(), CompanyCourseDetailActivity.class).
                        putExtra("courseId", watchHistory.getCourse_id())
                        .putExtra("isFromHomeHistoryView",true)
                        .putExtra("parentId", watchHistory.getDirNameFId())
                        .putExtra("childId", watchHistory.getDirNameSId())
                        .putExtra("isCompanyCreate", watchHistory.getIsCompanyCreate()));
                break;
            case KeyTypeConstants.course_dirType_training:
                // Training courses also pass the training id, get type, stage id and course type,
                // because that screen is keyed by the training.
                getContext().startActivity(new Intent(getContext(), TrainingCourseDetailActivity.class).
                        putExtra("training_id", watchHistory.getTraining_id())
                        .putExtra("get_type", watchHistory.getGet_type())
                        .putExtra("stage_id", watchHistory.getStage_id())
                        .putExtra("courseId", watchHistory.getCourse_id())
                        .putExtra("course_type", watchHistory.getCourse_type())
                        .putExtra("isFromHomeHistoryView",true)
                        .putExtra("parentId", watchHistory.getDirNameFId())
                        .putExtra("childId", watchHistory.getDirNameSId()));
                break;
        }
        // Collapses the banner after navigation so it is small when the user returns.
        initView();
    }

}
