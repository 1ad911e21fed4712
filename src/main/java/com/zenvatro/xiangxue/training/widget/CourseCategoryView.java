/*
 * Builds a vertical list that fills the view and, while the view is still being constructed,
 * requests the course categories over the network. The answer arrives on the main thread and
 * replaces the adapter's contents. setItemClick only forwards the listener to the adapter, so it
 * can be called before or after the answer arrives.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.http.httplib.entity.ListDataBean;
import com.http.httplib.entity.bean.CourseCategorybean;
import com.zenvatro.xiangxue.training.adapter.CourseCategoryAdapter;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Category drawer of the course list: loads the course categories into a CourseCategoryAdapter
 * list; a tap goes to the ItemClick.
 */
public class CourseCategoryView extends LinearLayout {
    /**
     * Created once in the constructor and shared by setItemClick and the request callback, so both
     * act on the same list.
     */
    private final CourseCategoryAdapter categoryAdapter;

    public CourseCategoryView(Context context) {
        this(context, null);
    }

    public CourseCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        categoryAdapter = new CourseCategoryAdapter(context);
        recyclerView.setAdapter(categoryAdapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Called from the constructor, so every instance, including one inflated from XML, sends
        // its own request as soon as it is built.
        loadCategory();
    }

    public void setItemClick(CourseCategoryAdapter.ItemClick itemClick) {
        categoryAdapter.setItemClick(itemClick);
    }

    private void loadCategory() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callback runs where views may be touched.
        RetrofitHelper.getApi().loadCourseCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<ListDataBean<CourseCategorybean>>() {
                    @Override
                    public void requestSuccess(ListDataBean<CourseCategorybean> bean) {
                        // Only a code of 0 with non-null data changes the list; any other answer
                        // leaves the list as it was.
                        if (bean.getCode() == 0 && bean.getData() != null) {
                            categoryAdapter.replaceAll(bean.getData());
                        }
                    }
                });
    }
}
