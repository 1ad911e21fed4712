/*
 * Shows a fixed list of prebuilt views as ViewPager pages. A page's view is attached to the
 * container when the pager creates the page and detached when it is destroyed, and the view itself
 * serves as the page key matched in isViewFromObject.
 */
package com.zenvatro.xiangxue.training.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MViewPagerAdapter extends PagerAdapter {
    /**
     * Held by reference, so the page count follows the list's size.
     */
    private List<View> mViewList;

    public MViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
