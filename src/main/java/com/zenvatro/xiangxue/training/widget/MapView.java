/*
 * Shows a stage map: a remote background image loaded with Glide and scaled to the screen, with a
 * numbered circle and an info card for each stage placed over it at percentage positions from the
 * map entity. When no entity is held, setData loads the image and builds every child view in
 * initLayout. When an entity is already held, setData only rebinds the existing circles and cards
 * by index on a posted runnable. views and cirViews hold the children in stage order so that
 * rebinding can match them to stages. Card clicks go to the OnItemGuanQiaClick listener, and
 * onDestroy sets a flag checked by the layout loops and releases the bitmap, lists, entity and
 * listener.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.http.httplib.entity.bean.GuanQiaBean;
import com.http.httplib.entity.bean.MapEntity;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 关卡地图
 */
public class MapView extends RelativeLayout {
  /**
   * Scale of the map image from the last layout pass; when the image is narrower than the screen
   * it is screen width divided by image width.
   */
  private float scale = 1.0f;
  /**
   * Downloaded map image; while it is non-null, loadImageScal skips the download and lays out at
   * once.
   */
  private Bitmap bitmapBg;
  /**
   * A null value makes the next setData do a full build; onDestroy sets it back to null.
   */
  private MapEntity mMapEntity;

  private ImageView imageView;
  /**
   * Both sizes come from the scaled bitmap in initLayout, and every percentage offset and size
   * from the entity is multiplied against them.
   */
  private float bitmapWidth;//  bitmap的宽度
  private float bitmapHeight;//  bitmap的高度

  private OnItemGuanQiaClick guanQiaClick;
  /**
   * Checked on every pass of initLayout's two loops and never reset, so a later initLayout stops
   * at its first check.
   */
  private boolean isDestroy = false;
  /**
   * One circle label per stage in stage order, also for stages whose circle is not placed, so
   * rebinding by index lines up.
   */
  private List<TextView> cirViews = new ArrayList<>();
  /**
   * One card per stage, with a null entry where map_info has fewer than 4 parts, so index i stays
   * stage i.
   */
  private List<View> views = new ArrayList<>();

  /**
   * Left null if the asset cannot be loaded; setCirInfo then applies null.
   */
  private Typeface typeface;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    try {
      typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SKETCHROCKWELL-BOLD.TTF");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * A null entity is ignored and the current map stays as it is.
   */
  public void setData(MapEntity mapEntity) {
    if (mapEntity == null) {
      return;
    }
    // Full build: drop old children and list entries, then load the image, which ends in
    // initLayout.
    if (mMapEntity == null) {
      if (views.size() > 0 || cirViews.size() > 0) {
        removeAllViews();
        views.clear();
        cirViews.clear();
      }
      mMapEntity = mapEntity;
      loadImageScal(mMapEntity.getMap());
    } else {
      // Rebind only: stages beyond the existing lists get no views, and views beyond the new stage
      // count keep their old data.
      mMapEntity = mapEntity;
      post(new Runnable() {
        @Override
        public void run() {
          for (int i = 0; i < views.size(); i++) {
            if (i < mMapEntity.getStages().size()) {
              setShowInfo(views.get(i), mMapEntity.getStages().get(i));
            }
          }
          for (int i = 0; i < cirViews.size(); i++) {
            if (i < mMapEntity.getStages().size()) {
              setCirInfo(cirViews.get(i), mMapEntity.getStages().get(i));
            }
          }
        }
      });
    }
  }

  /**
   * 加载网络图片
   */
  private void loadImageScal(String url) {
    if (bitmapBg == null) {
      // SIZE_ORIGINAL asks Glide for the full-resolution bitmap, since initLayout does its own
      // scaling.
      SimpleTarget target = new SimpleTarget<Bitmap>(ViewTarget.SIZE_ORIGINAL, ViewTarget.SIZE_ORIGINAL) {
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
          super.onLoadFailed(errorDrawable);
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource,
            @Nullable Transition<? super Bitmap> transition) {
          BxLogUtils.i("mMapView", resource.getByteCount() + "=========");
          // Layout starts only once the bitmap arrives; on a failed load nothing is built.
          bitmapBg = resource;
          initLayout();
        }
      };
      RequestOptions options = new RequestOptions().skipMemoryCache(true);
      // The application context ties the request to the app's lifecycle rather than to a screen.
      Glide.with(MApplication.getInstance())
          .applyDefaultRequestOptions(options)
          .asBitmap()
          .load(url)
          .into(target);
    } else {
      initLayout();
    }
  }

  /**
   * @param bitmap 原图
   * @param w      要显示的宽度
   * @param h      要显示的高度
   */
  private Bitmap scaleBitmap(Bitmap bitmap, int w, int h) {
    // Scales x and y separately to exactly w by h, e.g. 720x1500 to 1080x2250 uses factors 1.5 and
    // 1.5; returns null for a missing or recycled input.
    if (bitmap == null || bitmap.isRecycled()) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Matrix matrix = new Matrix();
    float scaleWidht = ((float) w / width);
    float scaleHeight = ((float) h / height);
    matrix.postScale(scaleWidht, scaleHeight);
    Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    // createBitmap can hand back the source itself when nothing changes, hence the identity check
    // before recycling.
    if (newBitmap != bitmap && !bitmap.isRecycled()) {
      bitmap.recycle();// 记得释放资源(recycle),否则容易OOM
    }
    return newBitmap;
  }

  private void initLayout() {
    if (mMapEntity == null) {
      return;
    }
    if (getContext() == null || bitmapBg == null || bitmapBg.getByteCount() == 0) {
      return;
    }
    // Added first so that the circles and cards added later are drawn on top of the image.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.map_bg_imageview, null);
    addView(view);
    imageView = view.findViewById(R.id.imageView);
    int w = bitmapBg.getWidth();
    int h = bitmapBg.getHeight();
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    int screenW = dm.widthPixels;
    int screenH = dm.heightPixels;
    // Picks a scale. For a 2000x3000 image on a 1080x2340 screen both sides exceed, so scale =
    // min(0.54, 0.78) = 0.54, giving 1080x1620. When the width equals the screen width and the
    // height fits, no branch runs and the previous scale is kept.
    if (w > screenW && h <= screenH) {
      scale = (float) screenW / w;
    } else if (h > screenH && w <= screenW) {
      scale = (float) screenH / h;
    } else if (w > screenW && h > screenH) {
      scale = Math.min((float) screenW / w, (float) screenH / h);
    } else if (w < screenW) {
      //            屏幕宽度比图片宽 则拉伸图片宽度
      scale = (float) screenW / w;
    }
    int showHeight = (int) (h * scale);
    Bitmap newbitmap = scaleBitmap(bitmapBg, Math.round(w * scale), showHeight);
    // On a null result the sizes keep their earlier values (0 before the first success), so every
    // offset below would be 0.
    if (newbitmap != null) {
      bitmapHeight = newbitmap.getHeight();
      bitmapWidth = newbitmap.getWidth();
      imageView.setImageBitmap(newbitmap);
      BxLogUtils.i("bitmapInfo", "w=" + newbitmap.getWidth() + "        h=" + newbitmap.getHeight());
    }
    // map_wh needs four numbers, as percentages of the scaled bitmap: card width and height, then
    // circle width and height. For example, "30,10,8,4" on 1080x2250 gives 324x225 cards and 86x90
    // circles.
    String[] mapWh = mMapEntity.getMap_wh().split(",");
    double itemGCW = bitmapWidth * Double.parseDouble(mapWh[0]) / 100;
    double itemGCH = bitmapHeight * Double.parseDouble(mapWh[1]) / 100;
    double itemW = bitmapWidth * Double.parseDouble(mapWh[2]) / 100;
    double itemH = bitmapHeight * Double.parseDouble(mapWh[3]) / 100;
    // Circles use map_info[0] and [1] as left and top percentages, e.g. "50,20" on 1080x2250 gives
    // margins 540 and 450.
    for (int i = 0; i < mMapEntity.getStages().size(); i++) {
      if (isDestroy) {
        return;
      }
      BxLogUtils.i("MapView", "cirPosition=" + i);
      GuanQiaBean guanQiaBean = mMapEntity.getStages().get(i);
      View viewCir = LayoutInflater.from(getContext()).inflate(R.layout.item_map_cir, null);
      TextView tvCir = viewCir.findViewById(R.id.tv_map_position);
      setCirInfo(tvCir, guanQiaBean);
      cirViews.add(tvCir);
      String[] map_info = guanQiaBean.getMap_info().split(",");
      if (map_info.length < 3) {
        continue;
      }
      double xs = bitmapWidth * Double.parseDouble(map_info[0]) / 100;
      double ys = bitmapHeight * Double.parseDouble(map_info[1]) / 100;
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams((int) itemW, (int) itemH);
      layoutParams.leftMargin = (int) xs;
      layoutParams.topMargin = (int) ys;
      viewCir.setLayoutParams(layoutParams);
      // The circle and the card of a stage both get the stage index as their id.
      viewCir.setId(i);
      addView(viewCir);
    }

    // Cards use map_info[2] and [3] and are added after the circles, so they draw above them.
    for (int i = 0; i < mMapEntity.getStages().size(); i++) {
      if (isDestroy) {
        return;
      }
      GuanQiaBean guanQiaBean = mMapEntity.getStages().get(i);
      String[] map_info = guanQiaBean.getMap_info().split(",");
      if (map_info.length < 4) {
        views.add(null);
        continue;
      }
      double xs = bitmapWidth * Double.parseDouble(map_info[2]) / 100;
      double ys = bitmapHeight * Double.parseDouble(map_info[3]) / 100;
      View view1 = LayoutInflater.from(getContext()).inflate(R.layout.item_map, null);
      setShowInfo(view1, guanQiaBean);
      RelativeLayout.LayoutParams layoutParams =
          new RelativeLayout.LayoutParams((int) itemGCW, (int) itemGCH);
      layoutParams.leftMargin = (int) xs;
      layoutParams.topMargin = (int) ys;
      view1.setLayoutParams(layoutParams);
      view1.setId(i);
      views.add(view1);
      addView(view1);
    }
  }

  /**
   * Shows stage_sort on the circle and picks the open or closed look from is_open == 1.
   */
  private void setCirInfo(TextView tvCir, GuanQiaBean guanQiaBean) {
    if (tvCir == null) {
      return;
    }
    tvCir.setText(String.valueOf(guanQiaBean.getStage_sort()));
    tvCir.setTypeface(typeface);
    if (guanQiaBean.getIs_open() == 1) {
      tvCir.setBackground(getResources().getDrawable(R.mipmap.icon_map_cir_open));
      tvCir.setTextColor(getResources().getColor(R.color.color_training_map_open));
    } else {
      tvCir.setBackground(getResources().getDrawable(R.mipmap.icon_map_cir_close));
      tvCir.setTextColor(getResources().getColor(R.color.color_white));
    }
  }

  /**
   * Binds name, click target, background, progress and red dot; each child lookup may return null
   * and is skipped. The click listener is replaced on every rebind so it reports the latest bean.
   */
  private void setShowInfo(View view1, final GuanQiaBean guanQiaBean) {
    if (view1 == null) {
      return;
    }
    TextView tvInfo = view1.findViewById(R.id.tv_info);
    ProgressBar progressBar = view1.findViewById(R.id.progress);
    TextView tvProgress = view1.findViewById(R.id.tv_progress);
    View viewHint = view1.findViewById(R.id.view_hint);
    PercentRelativeLayout ll_bg = view1.findViewById(R.id.ll_bg);
    if (tvInfo != null) {
      tvInfo.setText(guanQiaBean.getStage_name());
    }
    view1.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (guanQiaClick != null) {
          guanQiaClick.itemClick(guanQiaBean);
        }
      }
    });
    if (guanQiaBean.getIs_open() == 1) {
      if (ll_bg != null) {
        ll_bg.setBackground(getResources().getDrawable(R.mipmap.icon_map_kuang_open));
      }
    } else {
      if (ll_bg != null) {
        ll_bg.setBackground(getResources().getDrawable(R.mipmap.icon_map_kuang_close));
      }
    }
    if (viewHint != null) {
      // Type 1 is progress-based, 2 is homework, 3 is exam; any other type leaves the hint and
      // progress views unchanged.
      switch (guanQiaBean.getStage_type()) {
        case 1:
          //当前关卡完成度大于解锁条件并且已开启,并且没有领取宝箱时显示红点
          if (guanQiaBean.getIs_open() == 1
              && guanQiaBean.getJindu() >= Double.parseDouble(guanQiaBean.getStage_pct())
              && guanQiaBean.getIs_get_reward() == 0) {
            viewHint.setVisibility(VISIBLE);
          } else {
            viewHint.setVisibility(GONE);
          }
          if (tvProgress != null) {
            tvProgress.setText(
                String.format("%s%%", FormatDataUtils.formatProgress(guanQiaBean.getJindu())));
            tvProgress.setVisibility(VISIBLE);
          }
          if (progressBar != null) {
            progressBar.setVisibility(VISIBLE);
            // The cast truncates, so 72.9 shows as 72 on the bar.
            progressBar.setProgress((int) FormatDataUtils.formatProgress(guanQiaBean.getJindu()));
          }
          break;
        case 2:
          if (tvProgress != null) {
            tvProgress.setText("作业关卡");
            progressBar.setVisibility(GONE);
          }
          //当前关卡作业已开启、关卡已开启、并且没有领取宝箱时显示红点
          if (guanQiaBean.getTraining_task_topic_is_open() == 1
              && guanQiaBean.getIs_open() == 1
              && guanQiaBean.getIs_get_reward() == 0) {
            viewHint.setVisibility(VISIBLE);
          } else {
            viewHint.setVisibility(GONE);
          }
          break;
        case 3:
          if (tvProgress != null) {
            tvProgress.setText("考试关卡");
            progressBar.setVisibility(GONE);
          }
          //当前关卡考试已开启 并且没有领取宝箱 并且关卡已开启时显示红点
          if (guanQiaBean.getTraining_task_exam_is_open() == 1
              && guanQiaBean.getIs_get_reward() == 0
              && guanQiaBean.getIs_open() == 1) {
            viewHint.setVisibility(VISIBLE);
          } else {
            viewHint.setVisibility(GONE);
          }
          break;
      }
    }
  }

  public void setOnItemGuanQiaClick(OnItemGuanQiaClick guanQiaClick) {
    this.guanQiaClick = guanQiaClick;
  }

  public interface OnItemGuanQiaClick {
    void itemClick(GuanQiaBean guanQiaBean);
  }

  /**
   * The child views stay attached; only the lists and references are cleared.
   */
  public void onDestroy() {
    isDestroy = true;
    if (bitmapBg != null && !bitmapBg.isRecycled()) {
      bitmapBg.recycle();
      bitmapBg = null;
    }
    if (guanQiaClick != null) {
      guanQiaClick = null;
    }
    views.clear();
    cirViews.clear();
    mMapEntity = null;
  }
}
