/*
 * Shows the detail of one medal, fetched by id, and lets the user share an image of it once the
 * medal is earned. initData reads the "medalId" extra, which is 0 when absent. getData then
 * requests the detail on an IO thread, and setData fills the views on the main thread. An earned
 * medal gets the colored image, the earned date and the share area; an unearned one gets the gray
 * image and a progress bar. Sharing opens a ShareBoard that is built once; its click listener
 * renders the share area to a bitmap for JShareInterface, and mShareListener handles the result.
 */
package com.zenvatro.xiangxue.training.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.MedalDetailEntity;
import com.http.httplib.entity.bean.MedalChildBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.utils.BitmapUtils;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.DateUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoard;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoardlistener;
import com.zenvatro.xiangxue.training.utils.uitool.SharePlatformUtils;
import com.zenvatro.xiangxue.training.utils.uitool.SnsPlatform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class MMedalDetailActivity extends BaseActivity {

    @BindView(R.id.iv_medal)
    ImageView ivMedal;
    @BindView(R.id.tv_medal_name)
    TextView tvMedalName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_medal_direction)
    TextView tvMedalDirection;
    @BindView(R.id.rl_share_view)
    RelativeLayout rl_share_view;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_has_get_num)
    TextView tv_has_get_num;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    MedalChildBean medalChildBean;
    private String format = "<font color=\"#A4A4AD\">已有&nbsp</font> <font color=\"#60ffb106\">%s</font><font color=\"#A4A4AD\">  人获得</font>";
    private int medalId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists while the base class's
        // onCreate runs.
        setContentView(R.layout.activity_mmedal_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        medalId = getIntent().getIntExtra("medalId", 0);
        getData();

    }

    /**
     * Fills the detail views from the response; when the entity carries no medal, nothing is
     * changed and the views stay as laid out.
     */
    private void setData(MedalDetailEntity data) {
        medalChildBean = data.getMedal();
        if (medalChildBean != null) {
            // For pid 2 the rule text is the rule type name alone. Otherwise the name, rule value
            // and unit are joined with no separators, e.g. "Read" + "10" + "books" gives
            // "Read10books".
            if (data.getMedal().getPid() == 2) {
                tvMedalDirection.setText(data.getMedal_rule().getRule_type().getName());
            } else {
                tvMedalDirection.setText(data.getMedal_rule().getRule_type().getName() + data.getMedal_rule().getRule_value() + data.getMedal_rule().getRule_type().getUnit());
            }
            tvMedalName.setText(medalChildBean.getName());
            // The colored image is used only when is_get is 1; any other value loads the gray
            // image.
            Glide.with(getApplicationContext()).load(medalChildBean.getIs_get() == 1 ? medalChildBean.getImage_color() : medalChildBean.getImage_gray()).into(ivMedal);
            if (medalChildBean.getIs_get() == 1) {
                // The earned time goes through StringUtils.formatNull before DateUtils formats it,
                // and "获得" (obtained) is appended.
                tvTime.setText(DateUtils.formatDateForMedal(StringUtils.formatNull(medalChildBean.getIs_get_time())) + "获得");
            }
            if (medalChildBean.getIs_get() == 1) {
                //完成
                rl_share.setVisibility(View.VISIBLE);
                ll_progress.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
            } else {
                rl_share.setVisibility(View.GONE);
                ll_progress.setVisibility(View.VISIBLE);
                if (data.getMedal().getPid() == 2) {
                    // For pid 2, my_value is used directly as the progress and truncated toward
                    // zero: "45.8" sets 45.
                    progress.setProgress((int) Double.parseDouble(data.getMy_value()));
                } else {
                    // Otherwise the progress is my_value as a percentage of rule_value, truncated.
                    // For example, "30" over "50" gives 60, while "120" over "50" gives 240, which
                    // the next line caps at 100.
                    int progressMax = (int) (Double.parseDouble(data.getMy_value()) / Double.parseDouble(data.getMedal_rule().getRule_value()) * 100);
                    progress.setProgress(progressMax > 100 ? 100 : progressMax);
                }
                ll_time.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The share button and the back arrow both route here and are told apart by view id.
     */
    @OnClick({R.id.btn_share_medal, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share_medal:
                showBroadView();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void share() {
    }

    private void getData() {
        // The loading indicator is hidden in onError or in onComplete, whichever ends the stream.
        showLoading("");
        RetrofitHelper.getApi().loadMedalDetail(medalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<MedalDetailEntity>>() {
                    @Override
                    public void requestSuccess(BaseObjData<MedalDetailEntity> data) {
                        // A response whose code is not 0 leaves every view untouched.
                        if (data.getCode() == 0) {
                            setData(data.getData());
                        }
                    }

                    @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        super.onNetWorkError(responseThrowable);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });

    }

    /**
     * Created on the first share tap and reused after that for the life of the activity.
     */
    private ShareBoard mShareBoard;
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {

        // Runs when a platform is picked on the board. The share area is drawn to a bitmap and
        // combined with the icon_medal_code image, then written to a file, so the share carries
        // both the bitmap and its file path.
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            showLoading("");
            Bitmap bitmap = BitmapUtils.createBitmap(BitmapUtils.createViewBitmap(rl_share_view), ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon_medal_code)).getBitmap());
            // The returned file's path goes into the share params below, next to the in-memory
            // bitmap.
            File file = BitmapUtils.saveImg(bitmap, MMedalDetailActivity.this, 50);
            ShareParams shareParams = new ShareParams();
            // 2: share as image
            shareParams.setShareType(2);
            shareParams.setImageData(bitmap);
            shareParams.setImagePath(file.getPath());
            // Loading is hidden before the share call, because the share result arrives later
            // through mShareListener.
            hideLoading();
            JShareInterface.share(platform, shareParams, mShareListener);
        }

    };

    /**
     * Builds the board only on the first call, adding one SnsPlatform for each name from
     * SharePlatformUtils; a null list gives a board with no platforms. Later calls only show the
     * board again.
     */
    private void showBroadView() {
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(this);
            List<String> platForms = SharePlatformUtils.getPlatForms();
            if (platForms != null) {
                for (String s : platForms) {
                    SnsPlatform snsPlatform = SharePlatformUtils.createSnsPlatform(s);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }

    /**
     * Receives the outcome of JShareInterface.share: success and failure are logged, and a cancel
     * does nothing.
     */
    private PlatActionListener mShareListener = new PlatActionListener() {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            BxLogUtils.i("分享成功：" + platform.getName());
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // Only error code 40009 shows a toast. It says the app is not installed, naming WeChat
            // for the Wechat and WechatMoments platforms and QQ for any other platform.
            if (errorCode == 40009) {
                if (platform.getName().equals("Wechat") || platform.getName().equals("WechatMoments")) {
                    ToastUtils.showButtomToast("你的手机上暂未安装微信，分享失败");
                } else {
                    ToastUtils.showButtomToast("你的手机上暂未安装QQ，分享失败");
                }
            }

            // Every failure is logged with the throwable's message, whether or not a toast was
            // shown.
            BxLogUtils.i("分享失败：" + error.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int action) {
        }
    };

}
