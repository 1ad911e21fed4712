/*
 * Shows a full-screen, swipeable gallery of image URLs over an activity, starting at a chosen
 * index, with a button that saves the current image. The constructor builds the window and a
 * ViewPager whose adapter creates a zoomable PhotoView for each page and loads its image with
 * Glide; tapping on a photo or outside it dismisses the popup. A page listener keeps
 * currentPosition in step with the pager, so the save button knows which URL to download. The
 * download runs on a new thread and reports success through a Handler that shows a toast.
 */
package com.zenvatro.xiangxue.training.widget.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import cn.jiguang.share.android.api.AbsPlatform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.minterface.ImageDownLoadCallBack;
import com.zenvatro.xiangxue.training.utils.DownLoadImageService;
import com.zenvatro.xiangxue.training.utils.FileHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.widget.showimg.photoview.OnOutsidePhotoTapListener;
import com.zenvatro.xiangxue.training.widget.showimg.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 显示图片
 *
 */
public class ShowImgPop extends PopupWindow {
    private Activity mContext;
    /**
     * Reads imgs on each call, so it reflects the list passed to the constructor.
     */
    SamplePagerAdapter adapter;
    /**
     * Replaced by the constructor argument, which may be null; the adapter then reports zero
     * pages.
     */
    List<String> imgs = new ArrayList<String>();
    private ImageView imageView;
    /**
     * Index of the image the save button downloads; set from initPosition, then updated by every
     * page selection.
     */
    private int currentPosition = 0;

    public ShowImgPop(Activity context, List<String> imgs, int initPosition) {
        this.mContext = context;
        this.imgs = imgs;
        init(initPosition);
    }

    /**
     * Unlike RankingTrophyPop, nothing is fetched here; images load as their pages are created.
     */
    public void show() {
        ViewGroup viewGroup = (ViewGroup) mContext.findViewById(android.R.id.content);
        showAtLocation(viewGroup.getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void init(int initPosition) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_showimg, null);
        ButterKnife.bind(this, view);

        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.order_animation);
        setFocusable(true);// 设置拦截触屏点击
        setOutsideTouchable(false);// 设置是否点击外部隐藏
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);


        adapter = new SamplePagerAdapter();

        final ViewPager pager = view.findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        // The page listener is added after this call, so currentPosition is set by hand. If
        // initPosition is past the end, ViewPager shows the last page but currentPosition keeps
        // the raw value. With 3 images and initPosition 5, the pager shows index 2 while the
        // button's check 3 > 5 fails, so nothing downloads until a page is selected.
        pager.setCurrentItem(initPosition);
        currentPosition = initPosition;

        imageView = view.findViewById(R.id.iv_download);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound check also covers a null list, where getCount is 0 and imgs.get is
                // never reached.
                if (adapter.getCount() > currentPosition) onDownLoad(imgs.get(currentPosition));
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Created on the thread that builds the popup and bound to that thread's looper, so the toast
     * is shown there even though success is reported from the download path. msg.what is not
     * checked.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToastUtils.showButtomToast("\u56fe\u7247\u5df2\u4fdd\u5b58" + FileHelper.getInstance().getExternalStorePath());
        }
    };

    private void onDownLoad(String url) {
        // Uses the application context from the share library rather than the activity.
        Runnable runnable = new DownLoadImageService(AbsPlatform.getApplicationContext(), url,
                new ImageDownLoadCallBack() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        Message msg = new Message();
                        msg.what = 1;
                        // Success only queues the toast a second later; a failed download, or the
                        // File variant of the callback, shows nothing.
                        handler.sendMessageDelayed(msg, 1000);
                    }

                    @Override
                    public void onDownLoadFailed() {
                    }

                    @Override
                    public void onDownLoadSuccess(File file) {
                    }
                });

        // Starts a plain thread on each click, so repeated clicks start downloads in parallel.
        new Thread(runnable).start();
    }

    private class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imgs == null ? 0 : imgs.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // A new view is built each time the pager needs a page. destroyItem removes it again,
            // and isViewFromObject matches by identity because this view is the key that is
            // returned.
            PhotoView photoView = new PhotoView(container.getContext());

            photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    dismiss();
                }
            });

            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // The Glide request is tied to the activity passed to with, and the bitmap is set only
            // when the load succeeds; a failed load leaves the page without an image.
            SimpleTarget target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    photoView.setImageBitmap(resource);
                }
            };
            Glide.with(mContext)
                    .asBitmap()
                    .load(imgs.get(position))
                    .into(target);

            container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                    ViewPager.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
