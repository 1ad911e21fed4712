/*
 * Shows an invitation screen. It fetches invitation details from the server and fills two
 * rich-text lines with point amounts and a header image. The user can share an invitation web page
 * to one of four platforms or go back. initData triggers the first fetch, and the network view's
 * refresh click repeats it. A loading indicator is shown before each request and hidden when the
 * request completes or fails. Sharing builds its parameters from the locally stored user, if any,
 * and hands them to the JShare library with a listener that takes no action on any outcome.
 */
package com.zenvatro.xiangxue.training.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;

import com.bumptech.glide.Glide;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.InviteBean;
import com.http.httplib.entity.bean.UserBean;
import com.http.httplib.http.ExceptionHandle;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.widget.MNetworkView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 邀请函分享页
 */
public class InviteActivity extends BaseActivity {
    @BindView(R.id.tv_first)
    TextView                tvFirst;
    @BindView(R.id.tv_second)
    TextView                tvSecond;
    @BindView(R.id.tv_title)
    TextView                tvTitle;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.network_view)
    MNetworkView networkView;
    /**
     * Each template is HTML with one %s slot for a point amount. String.format fills the slot and
     * Html.fromHtml renders the result, so an amount of 50 shows in the second, differently
     * colored font span.
     */
    String inviteFirst = "<font color=\"#3C3C40\">好友通过你的邀请链接注册成功<br/>Ta可获得</font><font color=\"#FF4C64\">%s 积分</font>";
    String inviteSecond = "<font color=\"#3C3C40\">每成功邀请1个好友注册<br/>你可获得</font><font color=\"#FF4C64\">%s 积分</font>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invite);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initViewListener() {
        super.initViewListener();
        networkView.setMNetworkViewListener(this);
        tvTitle.setText("邀请好友");
    }

    @Override
    protected void initData() {
        super.initData();
        getInviteInfo();
    }

    /**
     * Each share button passes its own platform name string to doShare, and the back button closes
     * the screen.
     */
    @OnClick({R.id.iv_share_by_wx, R.id.iv_share_by_wx_cir, R.id.iv_share_by_qq, R.id.iv_share_by_qzone, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share_by_wx:
                doShare("Wechat");
                break;
            case R.id.iv_share_by_wx_cir:
                doShare("WechatMoments");
                break;
            case R.id.iv_share_by_qq:
                doShare("QQ");
                break;
            case R.id.iv_share_by_qzone:
                doShare("QZone");
                break;
        }
    }

    /**
     * 点击网络出错提示区域,刷新重新获取数据
     */
    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
            getInviteInfo();
    }
    private void getInviteInfo() {
        showLoading("");
        RetrofitHelper.getApi().getInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<InviteBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<InviteBean> baseObjData) {
                       // Only code 0 fills the content and hides the blocking view; any other code
                       // shows the no-data state instead.
                       if(baseObjData.getCode() ==0){
                           // point_31 fills the line about the friend's reward and point_30 the
                           // line about the inviter's reward, matching the two templates.
                           tvFirst.setText(Html.fromHtml(String.format(inviteFirst,baseObjData.getData().getPoint_31())));
                           tvSecond.setText(Html.fromHtml(String.format(inviteSecond,baseObjData.getData().getPoint_30())));
                           // Glide is given the application context, so this image request is not
                           // bound to this activity's lifecycle.
                           Glide.with(getApplicationContext()).load(baseObjData.getData().getInviter_image()).into(iv_top);
                           //信息加载成功：隐藏（移除）屏蔽view
                           networkView.setNoData(false);

                       }else{
                           //有数据错误：显示重新“获取数据”
                           networkView.setNoData(true);
                       }
                    }

                  @Override
                    public void onNetWorkError(ExceptionHandle.ResponseThrowable responeThrowable) {
                      super.onNetWorkError(responeThrowable);
                        //网络错误：提示刷新
                        networkView.setNetError(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden both here and in onComplete, because an observable
                        // ends with exactly one of the two.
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

    private void doShare(String platformName) {
        ShareParams params = new ShareParams();

        params.setShareType(ShareParams.TYPE_WEBPAGE);
        params.setTitle("邀请函");

        // userBean is null when no user is stored; the text then uses "**" and the link gets an
        // empty inviter_id.
        UserBean userBean = MDaoManager.getUserBean();

        params.setText("我是" + (userBean != null ? userBean.getUsername() : "**") + "，邀请你加入享学，让我们一起用知识抵抗平庸！");
        params.setShareType(ShareParams.TYPE_WEBPAGE);
        // The stored user's id goes into the link as the inviter_id query parameter.
        params.setUrl(String.format("https://m.learning.example/h5request.html?inviter_id=%s", userBean == null ? "" : userBean.getId()));

        // The launcher icon's bitmap is attached as the share image.
        BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_launcher);
        params.setImageData(bd.getBitmap());
        // The share result is reported to mShareListener.
        JShareInterface.share(platformName, params, mShareListener);
    }

    /**
     * Share outcomes are received but not acted on: completion, error and cancel all leave the
     * screen unchanged.
     */
    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, int i1, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };
}
