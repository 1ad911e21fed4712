/*
 * Shows one training camp and lets the user follow it, buy or enter it, and share it. The id comes
 * from the launching intent, and getTrainingData loads the detail into trainingBean. It then calls
 * setData, which fills the header, prices, buy button and an embedded web page, and uses is_get to
 * choose between the bought and not-bought layouts. Clicks, purchase dialogs and the share
 * callback all read trainingBean and do nothing while it is still null. A purchase runs as two
 * dialogs, order then pay, and a successful payment reloads the detail so the screen switches to
 * the bought state.
 */
package com.zenvatro.xiangxue.training.activity.training;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.CommintOrderEntity;
import com.http.httplib.entity.bean.DownloadTrainingBean;
import com.http.httplib.entity.bean.TrainingBean;
import com.http.httplib.entity.bean.UserAccountBean;
import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.MyLearnCActivity;
import com.zenvatro.xiangxue.training.activity.SignInActivity;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.KeyTypeConstants;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.BuyTrainingAddCountDialog;
import com.zenvatro.xiangxue.training.dialog.BuyTrainingPayDialog;
import com.zenvatro.xiangxue.training.service.DownloadData;
import com.zenvatro.xiangxue.training.share.SharePointUtils;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.FormatDataUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoard;
import com.zenvatro.xiangxue.training.utils.uitool.ShareBoardlistener;
import com.zenvatro.xiangxue.training.utils.uitool.SharePlatformUtils;
import com.zenvatro.xiangxue.training.utils.uitool.SnsPlatform;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MTextView;
import com.zenvatro.xiangxue.training.widget.MWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class TrainingDetailActivity extends BaseActivity {

    @BindView(R.id.iv_training)
    ImageView ivTraining;
    @BindView(R.id.tv_training_name)
    TextView   tvTrainingName;

    @BindView(R.id.tv_training_step)
    TextView   tvTrainingStep;
    @BindView(R.id.tv_train_direction)
    TextView   tvTrainDirection;

    @BindView(R.id.tv_train_old_price)
    MTextView  tvTrainOldPrice;
    @BindView(R.id.tv_train_current_price)
    TextView   tvTrainCurrentPrice;
    @BindView(R.id.tv_buy)
    TextView   tv_buy;

    @BindView(R.id.iv_favorite)
    ImageView  ivFavorite;
    @BindView(R.id.webview)
    MWebView   webview;
    @BindView(R.id.tv_has_buy)
    TextView   tvHasBuy;
    @BindView(R.id.network_view)
    MNetworkView networkView;

    /**
     * Null until the first load with code 0 succeeds; each reader checks for that.
     */
    TrainingBean trainingBean;
    /**
     * Falls back to 0 when the intent carries no trainingID, and that value is still sent to the
     * server.
     */
    private  int trainingID;
    /**
     * Read from the fromTDF extra; when true, entering a bought camp also registers this activity
     * with the application through addActivity.
     */
    boolean isFromTDF=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_traing_detail);
        super.onCreate(savedInstanceState);

    }



    @Override
    protected void initView() {
        super.initView();
        titleView.setTitle("训练营详情");
        tvTrainOldPrice.showLine(true);
        titleView.setShowRightIcon(true);
        titleView.setRightIcon(R.mipmap.icon_share);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // The share icon in the title opens the share board built by showBroadView.
        titleView.setRightClickListerner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBroadView();
            }
        });
        // Registers this activity as the network view's listener; networkErrClickRefresh below
        // reloads the detail.
        networkView.setMNetworkViewListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        trainingID = getIntent().getIntExtra("trainingID",0);
        isFromTDF=getIntent().getBooleanExtra("fromTDF",false);
        getTrainingData();
    }

    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        // A retry repeats the same load with the stored trainingID.
        getTrainingData();
    }

    private void setData() {
        // Returns early on a null bean so nothing below dereferences it.
        if (trainingBean == null) return;
        // For a bought camp, registers it as the current training with the DownloadData singleton.
        // The entry is built from the person_get_info record, the cover, name and description, and
        // the signed-in user's id, so getUserBean() must be non-null here.
        if(trainingBean.getIs_get()==1){
            DownloadTrainingBean bean = new DownloadTrainingBean(null,trainingBean.getPerson_get_info().getTraining_id(),
                    trainingBean.getPerson_get_info().getGet_type(),trainingBean.getPerson_get_info().getClass_id(),
                    trainingBean.getTraining_cover_app(),trainingBean.getTraining_name(),trainingBean.getTraining_description(),
                    MDaoManager.getUserBean().getId(),0,trainingBean.getPerson_get_info().getGet_type());
            DownloadData.getInstant().setCurrentTraining(bean);
        }
        Glide.with(this).load(trainingBean.getTraining_cover_app()).apply(MApplication.getGlideOptions())
                .into(ivTraining);
        tvTrainingName.setText(trainingBean.getTraining_name());
        tvTrainingStep.setText(String.format("%s关",trainingBean.getStage_count()));
        tvTrainDirection.setText(trainingBean.getTraining_description());
        // Prices arrive as strings; parseDouble needs a numeric value, and a null or non-numeric
        // price throws here.
        tvTrainOldPrice.setText(FormatDataUtils.format2(Double.parseDouble(trainingBean.getCost_price()))+"学币");

        String value = FormatDataUtils.format2(Double.parseDouble(trainingBean.getPay_price()));
        String s = value + " 学币";
        // Shows the number larger than its unit. With a value of 12 the text is '12 学币', of length
        // 5, so characters 0 to 2 get 18 dip and characters 2 to 5 (the space and the unit) get 14
        // dip.
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
        AbsoluteSizeSpan oneSizeSpan = new AbsoluteSizeSpan(18,true);
        AbsoluteSizeSpan twoSizeSpan = new AbsoluteSizeSpan(14,true);
        builder.setSpan(oneSizeSpan,0,value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(twoSizeSpan,value.length(),s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTrainCurrentPrice.setText(builder);

        // The button text uses the raw pay price string rather than the formatted value; for a
        // bought camp it is replaced just below.
        tv_buy.setText(String.format("%s学币  加入训练营",trainingBean.getPay_price()));
        // The favourite icon's selected state mirrors is_follow, where 1 means followed.
        ivFavorite.setSelected(trainingBean.getIs_follow()==1);
        //hasbuy
        if(trainingBean.getIs_get()==1){
            // Bought camps hide both prices and show the bought marker; other camps show the
            // prices and hide the marker, so a reload after payment flips the layout.
            tv_buy.setText("闯关学习");
            tvTrainOldPrice.setVisibility(View.GONE);
            tvTrainCurrentPrice.setVisibility(View.GONE);
            tvHasBuy.setVisibility(View.VISIBLE);
        }else{
            tvTrainOldPrice.setVisibility(View.VISIBLE);
            tvTrainCurrentPrice.setVisibility(View.VISIBLE);
            tvHasBuy.setVisibility(View.GONE);
        }

        String detailUrl = "https://m.learning.example/h5.html?type=%s&id=%s&token=%s";
        UserAccountBean userAccount = MDaoManager.getUserAccountBean();
        // The page address is filled with type 3, the camp id and the user's token, or an empty
        // token when no account is stored.
        detailUrl = String.format(detailUrl,
                3,trainingBean.getId(),userAccount==null?"":userAccount.getToken());
        webview.loadUrl(detailUrl);
    }

    @OnClick({R.id.tv_buy,R.id.ll_favorite})
    public void onViewClicked(View view) {
        // The sign-in check comes before the null check, so a signed-out user is sent to sign in
        // even while the detail is still loading.
        if(MDaoManager.getUserAccountBean()==null){
            startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish",true));
            return;
        }
        if (trainingBean == null) return;
        switch (view.getId()){
            case R.id.ll_favorite:
                favoriteTraining();
                break;
            case R.id.tv_buy:
                // is_get 0 starts the purchase; any other value treats the camp as owned and opens
                // its map with the training id, get type and class id from person_get_info.
                if(trainingBean.getIs_get()==0){
                    showOrderPop();
                }else{
                    if(isFromTDF)
                        MApplication.getInstance().addActivity(TrainingDetailActivity.this);
                    startActivity(new Intent(this,TrainingMapActivity.class)
                            .putExtra("training_id",trainingBean.getPerson_get_info().getTraining_id())
                            .putExtra("get_type",trainingBean.getPerson_get_info().getGet_type())
                            .putExtra("classId",trainingBean.getPerson_get_info().getClass_id())
                    );
                }
                break;
        }
    }

    private  void getTrainingData() {
        // The loading indicator is hidden on each outcome: success, error and completion.
        showLoading("");
        RetrofitHelper.getApi().loadTrainingDetail(String.valueOf(trainingID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<TrainingBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<TrainingBean> o) {
                        // Only code 0 counts as success; any other code leaves trainingBean
                        // unchanged and shows the no-data state.
                        if(o.getCode()==0){
                            trainingBean = o.getData();
                            //success
                            setData();
                            networkView.setNoData(false);
                        }else{
                            networkView.setNoData(true);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onMError(String e) {
                        super.onMError(e);
                        // A failed request shows the network-error state, from which
                        // networkErrClickRefresh retries.
                        networkView.setNetError(true);
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }

    private void showOrderPop() {
        // This is the first step of buying: the dialog commits an order and on success hands its
        // result to showPayPop, while its loading callbacks forward to the activity's own
        // indicator.
        BuyTrainingAddCountDialog dialog = new BuyTrainingAddCountDialog(this);
        dialog.setData(trainingBean);
        dialog.setClickListener(new BuyTrainingAddCountDialog.OrderCommitListener() {
            @Override
            public void commitSuccess(CommintOrderEntity bean) {
                showPayPop(bean);
            }

            @Override
            public void showLoading(String msg) {
                TrainingDetailActivity.this.showLoading(msg);
            }

            @Override
            public void dismissLoading() {
                TrainingDetailActivity.this.hideLoading();
            }
        });
        dialog.show();
        dialog.show();
        // After showing, the dialog's window is moved to the bottom of the screen and widened to
        // the display width.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
    }

    private void showPayPop(CommintOrderEntity bean) {
        // Checks sign-in again; without an account the pay dialog is not shown and the sign-in
        // screen opens instead.
        if (MDaoManager.getUserAccountBean() == null) {
            startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true));
        } else {
            BuyTrainingPayDialog dialog = new BuyTrainingPayDialog(this);
            dialog.setData(bean,trainingBean.getId());
            dialog.setOrderPayClickListener(new BuyTrainingPayDialog.TrainingPayCallback() {
                @Override
                public void commitSuccess() {
                    // On payment this flags the application that a new training was obtained and
                    // sets the result code for whoever started this activity. It then reloads the
                    // detail so is_get and the layout update.
                    MApplication.getInstance().setHasGetNewTraining(true);
                    Intent intent = new Intent();
                    setResult(KeyTypeConstants.trainingResultConstants, intent);
                    getTrainingData();
                }

                @Override
                public void topUp() {
                    startActivity(new Intent(TrainingDetailActivity.this, MyLearnCActivity.class));
                }

                @Override
                public void showLoading(String msg) {
                    TrainingDetailActivity.this.showLoading(msg);
                }

                @Override
                public void dismissLoading() {
                    TrainingDetailActivity.this.hideLoading();
                }
            });
            dialog.show();
            dialog.show();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕
            dialog.getWindow().setAttributes(p);     //设置生效
        }

    }

    private void favoriteTraining() {
        showLoading("");
        // Picks the endpoint from the current state: is_follow 1 calls the unfollow path, and any
        // other value calls the follow path.
        RetrofitHelper.getApi().favoriteTrainingOrUnFavorite(
                trainingBean.getIs_follow()==1?"api/v1.6.0/app/training/person_training_unfollow":"api/v1.6.0/app/training/person_training_follow"
                ,String.valueOf(trainingBean.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseBean>() {
                    @Override
                    public void requestSuccess(BaseBean baseBean) {
                        if(baseBean.getCode()==0){
                            // On code 0 the local flag is toggled rather than refetched (1 becomes
                            // 0, 0 becomes 1), and the icon and toast follow the new value.
                            trainingBean.setIs_follow(trainingBean.getIs_follow()==1?0:1);
                            ivFavorite.setSelected(trainingBean.getIs_follow()==1);
                            ToastUtils.showButtomToast(trainingBean.getIs_follow()==1?"关注成功":"取消关注");
                        }else{
                            ToastUtils.showButtomToast("请求失败");
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        ToastUtils.showButtomToast("请求失败");
                        hideLoading();
                    }
                });
    }
    /**
     * Created on first use and reused afterwards, so platforms are added to the board only once.
     */
    private ShareBoard mShareBoard;

    private void showBroadView() {
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(this);
            List<String> platForms = SharePlatformUtils.getPlatForms();
            // A null platform list leaves the board with no platforms, but it is still shown.
            if (null != platForms) {
                for (String name : platForms) {
                    SnsPlatform platform = SharePlatformUtils.createSnsPlatform(name);
                    mShareBoard.addPlatform(platform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);
        }
        mShareBoard.show();
    }

    /**
     * Builds the share content when a platform is picked; mShareListener is read only when the
     * share fires, so it is already set by then.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {
            if (trainingBean == null) return;

            final ShareParams shareParams = new ShareParams();
            shareParams.setTitle(trainingBean.getTraining_name());

            String training_description = trainingBean.getTraining_description();
            // Descriptions longer than 20 characters are cut to their first 20; shorter ones are
            // kept whole.
            if(!StringUtils.isNull(training_description)&&training_description.length()>20){
                training_description = training_description.substring(0,20);
            }
            shareParams.setText(StringUtils.formatNull(training_description));
            shareParams.setShareType(ShareParams.TYPE_WEBPAGE);
            String shareUrl = String.format("https://m.learning.example/train/%s?get=0",trainingBean.getId());
            shareParams.setUrl(shareUrl);
            shareParams.setImageUrl(trainingBean.getTraining_cover_app());
            // The cover is fetched as a bitmap through Glide with the application context. The
            // share goes out in either callback: with the bitmap attached on success, or with only
            // the image URL on failure.
            SimpleTarget target =
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareParams.setImageData(resource);
                            JShareInterface.share(platform, shareParams, mShareListener);
                        }
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            JShareInterface.share(platform, shareParams, mShareListener);
                        }
                    };
            Glide.with(getApplicationContext()).asBitmap().load(trainingBean.getTraining_cover_app()).into(target);

        }
    };
    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // A completed share calls SharePointUtils.shareGetPoints and then logs.
            SharePointUtils.shareGetPoints();
            BxLogUtils.i("trainingShareCallback");
        }

        @Override
        public void onError(Platform platform, int i, int errorCode, Throwable throwable) {
            // Returns silently if the handler is unset.
            if (handler == null) {
                return;
            }
            Message message = handler.obtainMessage(1);
            // Only error code 40009 produces a message. Its text depends on whether the platform
            // name is one of the two listed, and the code travels in arg1 for the handler's
            // switch; other errors are ignored.
            if (errorCode == 40009) {
                if (platform.getName().equals("Wechat") || platform.getName().equals("WechatMoments")) {
                    message.obj = "抱歉，你尚未安装微信客户端哦";
                } else {
                    message.obj = "抱歉，你尚未安装QQ客户端哦";
                }
                message.arg1 = errorCode;
                message.sendToTarget();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };
    /**
     * Created on the thread that constructs the activity, so handleMessage runs on that thread's
     * looper. Messages with what 1 and arg1 40009 show obj as a toast, and any other message is
     * dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                switch (msg.arg1) {
                    case 40009:
                        ToastUtils.showButtomToast((String) msg.obj);
                        break;
                    default:
                        break;
                }
            }
        }
    };
}
