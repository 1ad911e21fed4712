/*
 * A dialog, 90% of screen width, that pages through training entries as cards in a height-wrapping
 * ViewPager. setData inflates one card per entry and, when there are two or more, one gray dot per
 * card. A red indicator then slides over the dots by the measured dot spacing while the pager
 * scrolls. dismiss plays a scale animation before the real dismissal. show does nothing when the
 * activity is gone or no entries were given, so setData must run before show.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.http.httplib.entity.TrainingEntity;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.training.TrainingMapActivity;
import com.zenvatro.xiangxue.training.adapter.MViewPagerAdapter;
import com.zenvatro.xiangxue.training.adapter.TrainingStepAdapter;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;
import com.zenvatro.xiangxue.training.utils.ViewUtils;
import com.zenvatro.xiangxue.training.widget.WrapHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class XunLianYDialog extends Dialog implements DialogInterface.OnDismissListener {

    private Activity mContext;
    private DialogClickListener dialogClickListener;

    LinearLayout llPoints;
    WrapHeightViewPager vpGuide;
    View vRedpoint;
    private List<Fragment> viewList = new ArrayList<>();
    private List<View> mviews = new ArrayList<>();
    /**
     * Pixel gap between the left edges of the first two dots. It stays 0 with fewer than two dots,
     * which keeps the indicator still.
     */
    private int distance;
    ImageView iv_close;
    private FragmentManager fragmentManager;
    private View mContentView = null;
    List<TrainingEntity> data;
    private float endY;

    public XunLianYDialog(@NonNull Activity activity, int themeResId, FragmentManager manager) {
        super(activity, themeResId);
        this.mContext = activity;
        this.fragmentManager = manager;
        init();
        initViewListener();
    }

    public XunLianYDialog(@NonNull Activity activity, FragmentManager fragmentManager) {
        this(activity, R.style.MyAlertDialog, fragmentManager);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public void setScaleLocation(float endY){
        this.endY = endY;
    }

    /**
     * Cards and dots are appended and never cleared, so a second call adds to those already
     * present.
     */
    public void setData(List<TrainingEntity> data) {
        this.data = data;
        final int size = data.size();
        for (int i = 0; i < size; i++) {
            final TrainingEntity trainingEntity = data.get(i);

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_training_dialog, null);
            ImageView ivCompanyOrClass = view.findViewById(R.id.iv_company_or_class);
            ImageView ivClass = view.findViewById(R.id.iv_class);
            TextView tvTrainingName = view.findViewById(R.id.tv_training_name);
            TextView tvRanking = view.findViewById(R.id.tv_ranking);
            Button btnStart = view.findViewById(R.id.btn_start);
            TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
            TextView tvUser = view.findViewById(R.id.tv_user);
            RecyclerView rvStep = view.findViewById(R.id.rv_step);

            // Entries of get_type 1 or 2, or with no company, show the training cover and a fixed
            // label. Other entries show the company logo and name. Both images are circle-cropped
            // and fall back to the error image.
            if (trainingEntity.getGet_type() == 1 || trainingEntity.getGet_type() == 2 || trainingEntity.getCompany() == null) {
                Glide.with(getContext()).load(trainingEntity.getTraining().getTraining_cover_app()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.icon_img_load_error)).into(ivCompanyOrClass);
                tvCompanyName.setText("【享学就学】");
            } else {
                Glide.with(getContext()).load(trainingEntity.getCompany().getCompany_logo()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.icon_img_load_error)).into(ivCompanyOrClass);
                tvCompanyName.setText(trainingEntity.getCompany().getCompany_name());
            }
            // A missing person leaves the user text empty; otherwise the username gets two leading
            // spaces.
            tvUser.setText(trainingEntity.getPerson() == null ? "" : "  " + trainingEntity.getPerson().getUsername());
            Glide.with(getContext()).load(trainingEntity.getMclass().getClass_cover()).apply(MApplication.getGlideOptions()).into(ivClass);

            tvTrainingName.setText(trainingEntity.getTraining().getTraining_name());
            rvStep.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvStep.setAdapter(new TrainingStepAdapter(mContext, trainingEntity.getRates()));
            // For example, jingyan 120 and paiming 5 render as "经验值 120  排名 5".
            tvRanking.setText(String.format("经验值 %s  排名 %s", trainingEntity.getJingyan(), trainingEntity.getPaiming()));
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the training map with this entry's training id, get_type and class id,
                    // and leaves the dialog open.
                    mContext.startActivity(new Intent(mContext, TrainingMapActivity.class)
                            .putExtra("training_id", trainingEntity.getTraining_id())
                            .putExtra("get_type", trainingEntity.getGet_type())
                            .putExtra("classId", trainingEntity.getClass_id()));
                }
            });
            mviews.add(view);

            // Each dot is a 6dp square, and every dot after the first gets a 20px left margin. For
            // example, three entries give three dots.
            if (size > 1) {
                View point = new View(mContext);
                point.setBackgroundResource(R.drawable.shape_point_gray);
                int dp2px = DisplayUtils.dp2px(getContext(), 6);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px, dp2px);
                if (i != 0) {
                    layoutParams.leftMargin = 20;
                }
                point.setLayoutParams(layoutParams);
                llPoints.addView(point);
            }

        }
        vpGuide.setAdapter(new MViewPagerAdapter(mviews));
        // INVISIBLE hides the indicator for a single card while keeping its layout space.
        if (size <= 1) {
            vRedpoint.setVisibility(View.INVISIBLE);
        }
    }

    public void setMessage(@Nullable String str) {
        ViewUtils.setText(null, str);
    }


    private void init() {
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xunlianying, null);
        llPoints = mContentView.findViewById(R.id.ll_points);
        vpGuide = mContentView.findViewById(R.id.vp_training);
        vRedpoint = mContentView.findViewById(R.id.v_redpoint);
        iv_close = mContentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mContentView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // For example, a display 1080px wide gives a dialog width of 972px.
        Window dialogWindow = getWindow();
        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
    }

    @Override
    public void dismiss() {
        // mContentView is set in init, so in practice the animated branch runs. A repeat call
        // restarts the animation.
        if (mContentView != null) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.home_training_scale_animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The real dismissal is posted so that it runs after the animation callback
                    // returns. XunLianYDialog.super is needed because a plain dismiss() here would
                    // re-enter this override.
                    mContentView.post(new Runnable() {
                        @Override
                        public void run() {
                            XunLianYDialog.super.dismiss();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mContentView.startAnimation(animation);
        } else super.dismiss();
    }

    protected void initViewListener() {
        // This listener is never removed, so distance is recomputed on every layout pass, for
        // example after dots are added.
        vRedpoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (llPoints.getChildCount() > 1) {
                    distance = llPoints.getChildAt(1).getLeft() - llPoints.getChildAt(0).getLeft();
                }
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // For example, with distance 40, position 1 and offset 0.5, the indicator's left
                // margin becomes 60px. The cast requires vRedpoint's parent to be a
                // RelativeLayout.
                float v = distance * (position + positionOffset);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vRedpoint.getLayoutParams();
                layoutParams.leftMargin = Math.round(v);
                vRedpoint.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (viewList != null) {
            for (Fragment fragment : viewList) {
                if (fragment != null) {
                    fragment.onDestroy();
                }
            }
            viewList.clear();
        }
    }

    @Override
    public void show() {
        // Showing a dialog over a destroyed or finishing activity fails with a bad window token,
        // so such calls return silently.
        if (mContext == null || mContext.isDestroyed() || mContext.isFinishing()) {
            return;
        }
        // An empty list leaves the dialog hidden, and data must be non-null here.
        if (data.size() > 0) {
            super.show();
        }
    }
}
