/*
 * Holds a ViewPager that fills the frame. setWelfareData replaces the adapter with one image page
 * per banner, and playNext advances one page, wrapping from the last page to the first. Nothing
 * here calls playNext, so the caller decides when pages turn.
 */
package com.zenvatro.xiangxue.training.widget.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.http.httplib.entity.bean.BannerBean;
import com.zenvatro.xiangxue.training.adapter.MViewPagerAdapter;
import com.zenvatro.xiangxue.training.widget.NetImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home banner: one page per banner image; playNext turns to the next page, after the last back
 * to the first.
 */
public class BannerView extends FrameLayout {
    private final ViewPager viewPager;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setWelfareData(List<BannerBean> banners) {
        // Each call builds fresh pages. An empty list gives an adapter with no pages, which
        // playNext then ignores.
        List<View> pages = new ArrayList<>();
        for (BannerBean banner : banners) {
            NetImageView imageView = new NetImageView(getContext());
            // CENTER_CROP fills the page, cropping whichever side overflows.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setCommonImageUrl(banner.getImage());
            pages.add(imageView);
        }
        viewPager.setAdapter(new MViewPagerAdapter(pages));
    }

    public void playNext() {
        // With no adapter yet, or fewer than two pages, there is nothing to turn to.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() < 2) {
            return;
        }
        // The modulo wraps around: with 4 pages, index 3 goes to (3+1)%4 = 0.
        viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount());
    }
}
