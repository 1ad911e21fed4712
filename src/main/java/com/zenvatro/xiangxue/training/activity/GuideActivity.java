/*
 * Shows the first-run guide: four full-screen images in a ViewPager, a row of dots and a separate
 * marker view that slides along the dots as pages scroll. initView builds the pages and dots
 * together. As soon as the screen opens, before any page is viewed, it records in the stored
 * ActionBean that first start has happened. initViewListener measures the dot spacing after layout
 * and moves the marker from it. The continue text appears only on the last page and opens the
 * sign-in screen.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.http.httplib.entity.ActionBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.adapter.GuideViewPagerAdapter;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导界面
 */

public class GuideActivity extends BaseActivity {

    /**
     * The two lists stay parallel: page i shows imageIdArray entry i, and the last index decides
     * when the continue text shows.
     */
    private List<ImageView> viewList = new ArrayList<>();
    private List<Integer> imageIdArray = new ArrayList<>();
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    @BindView(R.id.ll_points)
    LinearLayout llPoints;
    @BindView(R.id.v_redpoint)
    View vRedpoint;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    /**
     * Pixel gap between the left edges of the first two dots, set after layout; it stays 0 until
     * then, so early scroll callbacks leave the marker at the start.
     */
    private int distance;
    private GuideViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guide);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        imageIdArray.add(R.mipmap.guide_f);
        imageIdArray.add(R.mipmap.guide_s);
        imageIdArray.add(R.mipmap.guide_t);
        imageIdArray.add(R.mipmap.guide_fo);

        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < imageIdArray.size(); i++) {
            ImageView item = new ImageView(this);
            item.setLayoutParams(mParams);
            item.setScaleType(ImageView.ScaleType.FIT_XY);
            item.setBackgroundResource(imageIdArray.get(i));
            viewList.add(item);

            //设置圆点
            View pointView = new View(getApplicationContext());
            pointView.setBackgroundResource(R.mipmap.icn_general_swith_unfocus);

            // 10 dp each way, converted to pixels for this screen.
            int pointWidth = DisplayUtils.dp2px(this, 10);
            int pointHeight = DisplayUtils.dp2px(this, 10);


            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointWidth, pointHeight);

            // Only dots after the first get a left margin of 20 raw pixels, not dp, so the
            // measured distance is one dot width plus 20.
            if (i != 0)
                params.leftMargin = 20;
            pointView.setLayoutParams(params);
            // 将点点加入到ViewGroup中
            llPoints.addView(pointView);
        }

        adapter = new GuideViewPagerAdapter(viewList);
        vpGuide.setAdapter(adapter);
        // setFirstStart(false) is saved when the guide is built, not when the user taps continue.
        ActionBean actionBean = MDaoManager.getActionBean();
        actionBean.setFirstStart(false);
        MDaoManager.insertOrReplaceActionBean(actionBean);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //滑动小红点
        vRedpoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Recomputed on every global layout pass and needs at least two dots, which the
                // four images provide. Example: with dots 30 px wide, distance is 30 + 20 = 50.
                distance = llPoints.getChildAt(1).getLeft() - llPoints.getChildAt(0).getLeft();
            }
        });

        vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: halfway from page 1 to page 2, position is 1 and positionOffset is 0.5,
                // so with distance 50 the margin is 50 × 1.5 = 75 px.
                float leftMargin = distance * (position + positionOffset);
                // 根据layout改变leftMargin
                RelativeLayout.LayoutParams vRedpointParams = (RelativeLayout.LayoutParams) vRedpoint.getLayoutParams();
                vRedpointParams.leftMargin = Math.round(leftMargin);
                vRedpoint.setLayoutParams(vRedpointParams);
            }

            @Override
            public void onPageSelected(int position) {
                // With four images, the last page has index 3.
                if (position == imageIdArray.size() - 1) {
                    //如果滑到了最后一页
                    tvExperience.setVisibility(View.VISIBLE);
                } else {
                    tvExperience.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.tv_experience)
    public void onViewClicked() {
        // finish takes the guide off the back stack, so back from sign-in does not return here.
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }
}
