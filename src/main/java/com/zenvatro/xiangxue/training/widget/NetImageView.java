/*
 * Loads remote images into this view with Glide, always through the application context. Each
 * setter first passes the URL through formatImageUrl, which appends an image-resize width query.
 * It then applies RequestOptions taken from MApplication or built inline; the circle variants add
 * a CircleCrop transform. The width in the query is the view's laid-out width when it has one,
 * otherwise the fallback each setter passes.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.DisplayUtils;

public class NetImageView extends AppCompatImageView {

  public NetImageView(Context context) {
    this(context, null);
  }

  public NetImageView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NetImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setCourseImage(String url) {
    // Fallback width of 100dp, converted to pixels.
    setCourseImage(url, DisplayUtils.dp2px(getContext(), 100));
  }

  /**
   * 展示头像图片
   */
  public void setHeadRoundImage(String url) {
    url = formatImageUrl(url, DisplayUtils.dp2px(getContext(), 100));
    // Head images use the shared head options with a 100dp fallback width.
    Glide.with(getContext().getApplicationContext()).load(url).apply(MApplication.getHeadOptions()).into(this);
  }

  public void setCirHeadImage(String url) {
    url = formatImageUrl(url, DisplayUtils.dp2px(getContext(), 100));
    Glide.with(getContext().getApplicationContext()).load(url)
        .apply(new RequestOptions().centerCrop().error(R.mipmap.icon_defaule_user))
        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(this);
  }

  public void setCourseImage(String url, int width) {
    url = formatImageUrl(url, width);
    Glide.with(getContext().getApplicationContext()).load(url)
        .apply(MApplication.getCourseRadiuOptions()).into(this);
  }

  /**
   * 训练营二级图片加载
   */
  public void setTrainingRoundImageUrl(String url) {
    url = formatImageUrl(url, DisplayUtils.dp2px(getContext(), 300));
    // Training images use a 300dp fallback, converted to pixels.
    Glide.with(getContext().getApplicationContext()).load(url).apply(MApplication.getTriningOptions()).into(this);
  }

  /**
   * 训练营二级图片加载(套餐)
   */
  public void setTrainingImageUrl(String url) {
    url = formatImageUrl(url, DisplayUtils.dp2px(getContext(), 300));
    Glide.with(getContext().getApplicationContext()).load(url).apply(MApplication.getGlideOptions()).into(this);
  }

  public void setCommonImageUrl(String url) {
    setCommonImageUrl(url, 300);
  }

  public void setCommonImageUrl(String url, RequestOptions requestOptions) {
    setCommonImageUrl(url, 300, requestOptions);
  }

  public void setCommonImageUrl(String url, int dpWidth) {
    setCommonImageUrl(url, dpWidth, MApplication.getGlideOptions());
  }

  /**
   * All setCommonImageUrl overloads end here; the default options come from
   * MApplication.getGlideOptions.
   */
  public void setCommonImageUrl(String url, int dpWidth, RequestOptions requestOptions) {
    url = formatImageUrl(url, dpWidth);
    Glide.with(getContext().getApplicationContext()).load(url).apply(requestOptions).into(this);
  }

  public void setCirImage(String url) {
    setCirImage(url, 100);
  }

  public void setCirImage(String url, int imgSize) {
    // imgSize is in dp and is converted to pixels before it is used as the fallback width.
    url = formatImageUrl(url, DisplayUtils.dp2px(getContext(), imgSize));
    Glide.with(getContext().getApplicationContext()).load(url).apply(MApplication.getGlideOptions())
        .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(this);
  }

  /**
   * The laid-out width wins over the fallback. For example, before layout with width 300 the
   * result is url + "?x-oss-process=image/resize,w_300". When both widths are 0 or less, the URL
   * is returned unchanged.
   */
  private String formatImageUrl(String url, int width) {
    if (getWidth() > 0) {
      url = url + "?x-oss-process=image/resize,w_" + getWidth();
    } else if (width > 0) {
      url = url + "?x-oss-process=image/resize,w_" + width;
    }
    return url;
  }
}
