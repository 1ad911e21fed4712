/*
 * Settings screen that shows cache size, video clarity, the formatted phone number and QQ/WeChat
 * binding state, and handles a click on each row. Binding runs as a chain. A row click puts 'type'
 * ("1" QQ, "2" WeChat) into the shared params map and asks JShare for the user's profile. The
 * ACTION_USER_INFO callback in mAuthListener adds openid, username, photo and sex to the same map
 * and calls boundOpid on the UI thread, which posts the map and on success stores the openid in
 * userBean and the local database. Unbinding goes through a confirm dialog to unBoundOpid, and
 * JShare errors and cancels reach the handler as messages.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.android.model.UserInfo;

import com.http.httplib.entity.ActionBean;
import com.http.httplib.entity.BaseBean;
import com.http.httplib.entity.bean.UserBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.constants.TrainingDatas;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.CommonDialog;
import com.zenvatro.xiangxue.training.dialog.DialogClickListener;
import com.zenvatro.xiangxue.training.dialog.PopSelectClaritySetting;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.CacheUtils;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * desc：设置界面
 */

public class SettingActivity extends BaseActivity {


    @BindView(R.id.tv_clarity)
    TextView tvClarity;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bound_wx)
    TextView tvBoundWx;
    @BindView(R.id.tv_bound_qq)
    TextView tvBoundQq;
    @BindView(R.id.tv_login_out)
    TextView tv_login_out;
    /**
     * The local user read in initView. Null means not signed in, which sends the bind rows to the
     * sign-in screen; bind and unbind results are written into it and saved back.
     */
    UserBean userBean;

    /**
     * Request body for boundOpid, filled in two steps: 'type' on the row click, the profile fields
     * in the JShare callback. It lives as long as the activity, so each new attempt overwrites the
     * same keys.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Receives JShare callbacks for the bind flow. The action codes handled here are
     * Platform.ACTION_AUTHORIZING, ACTION_REMOVE_AUTHORIZE and ACTION_USER_INFO.
     */
    AuthListener mAuthListener = new AuthListener() {
        // Only ACTION_USER_INFO drives the bind flow; the ACTION_AUTHORIZING branch only logs
        // token details and any other action is ignored.
        @Override
        public void onComplete(Platform platform, final int action, BaseResponseInfo data) {
            BxLogUtils.i("onComplete:" + platform + ",action:" + action + ",data:" + data);

            switch (action) {
                case Platform.ACTION_AUTHORIZING: //授权成功

                    if (data instanceof AccessTokenInfo) { //授权信息
                        AccessTokenInfo info = (AccessTokenInfo) data;
                        String token = info.getToken();//token
                        long expiration = info.getExpiresIn();//token有效时间
                        String refresh_token = info.getRefeshToken();//refresh_token
                        String openid = info.getOpenid();//openid
                        String originData = data.getOriginData();

                        String show = "授权成功:" + data.toString();

                        BxLogUtils.i("openid:" + openid + ",expiration:" + expiration);
                        BxLogUtils.i("originData:" + originData);
                    }

                    break;
                case Platform.ACTION_USER_INFO://获取个人信息完成

                    if (data instanceof UserInfo) {
                        UserInfo info = (UserInfo) data;
                        String openid = info.getOpenid();//openid
                        String name = info.getName();//姓名
                        final String imageUrl = info.getImageUrl();//头像
                        int gender = info.getGender();//性别
                        String originData = data.getOriginData();
                        // These keys join the 'type' that onViewClicked already put, so the map is
                        // complete when boundOpid sends it.
                        params.put("openid", openid);
                        params.put("username", name);
                        params.put("photo", imageUrl);
                        params.put("sex", String.valueOf(gender));

                        // runOnUiThread makes the loading dialog and the Rx subscription start on
                        // the main thread, whatever thread JShare calls back on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                boundOpid();
                            }
                        });
                        String show = "获取个人信息成功:" + data.toString();

                        BxLogUtils.i("openid:" + openid + ",name:" + name + ",gender:" + gender + ",imageUrl:" + imageUrl);
                        BxLogUtils.i("originData:" + originData);
                    }

                    break;
            }
        }

        // Maps the action to a failure text and sends it to the handler as what 1, with the error
        // code in arg1.
        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            BxLogUtils.e("onError:" + platform + ",action:" + action + ",error:" + error);
            final String message;
            switch (action) {
                case Platform.ACTION_AUTHORIZING:
                    message = "授权失败";
                    break;
                case Platform.ACTION_REMOVE_AUTHORIZE:
                    message = "删除授权失败";
                    break;
                case Platform.ACTION_USER_INFO:
                    message = "获取个人信息失败";
                    break;
                default:
                    message = null;
                    break;
            }

            if (handler != null) {
                Message msg = handler.obtainMessage(1);
                // For error code 40009 the action text is replaced by a client-not-installed text:
                // WeChat's when the platform name is Wechat or WechatMoments, QQ's for any other
                // name.
                if (errorCode == 40009) {
                    if (platform.getName().equals("Wechat") || platform.getName().equals("WechatMoments")) {
                        msg.obj = "抱歉，你尚未安装微信客户端哦";
                    } else {
                        msg.obj = "抱歉，你尚未安装QQ客户端哦";
                    }
                } else {
                    msg.obj = message;
                }
                msg.arg1 = errorCode;
                msg.sendToTarget();
            }
        }

        // Sends what 2 with the cancel text; the handler has no case for 2, so the user sees
        // nothing.
        @Override
        public void onCancel(Platform platform, int action) {
            BxLogUtils.i("onCancel:" + platform + ",action:" + action);
            final String message;
            switch (action) {
                case Platform.ACTION_AUTHORIZING:
                    message = "取消授权";
                    break;
                case Platform.ACTION_USER_INFO:
                    message = "取消获取个人信息";
                    break;
                default:
                    message = null;
                    break;
            }

            if (handler != null) {
                Message msg = handler.obtainMessage(2);
                msg.obj = message;
                msg.sendToTarget();
            }
        }
    };


    /**
     * The layout is installed before super.onCreate, so whatever the base class does with views
     * during its onCreate sees this screen's layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        // getCacheSize can throw; a failure is only printed and the cache label keeps the layout's
        // text.
        try {
            tvCache.setText(CacheUtils.getInstance().getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        userBean = MDaoManager.getUserBean();
        if (userBean != null) {
            tvPhone.setText(StringUtils.formatPhoneNum(userBean.getMobile()));
            // Labels only ever change to bound here; an empty QQ or WeChat value leaves the
            // layout's default text.
            if (!StringUtils.isNull(userBean.getQq())) {
                tvBoundQq.setText("已绑定");
            }

            if (!StringUtils.isNull(userBean.getWechat())) {
                tvBoundWx.setText("已绑定");
            }
        }
        titleView.setTitle("设置");
        setQuality();
    }

    /**
     * 设置视频清晰度
     */
    private void setQuality() {
        ActionBean actionBean = MDaoManager.getActionBean();
        // Maps the stored clarity code to a label: "LD" gives 标清, "SD" gives 高清, any other value
        // gives 流畅. With no ActionBean saved, the label is 标清.
        String quality = actionBean == null ? "标清" : actionBean.getClarity().equals("LD") ? "标清" : actionBean.getClarity().equals("SD") ? "高清" : "流畅";

        tvClarity.setText(quality);

    }

    @OnClick({R.id.ll_clear_cache, R.id.ll_change_clarity, R.id.ll_update_password, R.id.ll_bound_wx, R.id.ll_bound_qq, R.id.rl_about_us, R.id.tv_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clear_cache://清理缓存
                showClearCache();
                break;
            case R.id.ll_change_clarity://视频清晰度
                shwoClarityPop();
                break;
            case R.id.ll_update_password://修改密码
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.ll_bound_wx://绑定微信
                // Without a local user, this opens sign-in with onlyFinish=true instead of
                // binding.
                if (userBean == null) {
                    startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true));
                    break;
                }
                // A non-empty WeChat id means already bound, so the click offers to unbind with
                // type 2. Otherwise 'type' is set before signInByOther, because boundOpid later
                // reads it to decide which field gets the openid.
                if (!StringUtils.isNull(userBean.getWechat())) {
                    showHintDialog(2);
                } else {//未绑定
                    params.put("type", "2");
                    signInByOther("Wechat");
                }

                break;
            case R.id.ll_bound_qq://绑定QQ
                if (userBean == null) {
                    startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true));
                    break;
                }
                // Same flow as the WeChat row, using type 1 and the platform name QQ.
                if (!StringUtils.isNull(userBean.getQq())) {
                    showHintDialog(1);
                } else {//未绑定
                    params.put("type", "1");
                    signInByOther("QQ");
                }
                break;
            case R.id.rl_about_us://关于我们

                startActivity(new Intent(this, AboustUsActivity.class));
                break;
            case R.id.tv_login_out://退出登录

                // Logout deletes the stored account and user rows, clears the shared
                // TrainingDatas.data collection and closes the screen. With no stored account, the
                // button opens sign-in instead.
                if (MDaoManager.getUserAccountBean() != null) {//已登录
                    MDaoManager.getUserAccountDao().deleteAll();
                    MDaoManager.getUserDao().deleteAll();
                    if (TrainingDatas.data != null) {
                        TrainingDatas.data.clear();
                    }
                    ToastUtils.showButtomToast("已退出");
                    finish();
                } else {//未登录

                    startActivity(new Intent(this, SignInActivity.class).putExtra("onlyFinish", true));

                }

                break;

        }
    }

    private void shwoClarityPop() {
        PopSelectClaritySetting setting = new PopSelectClaritySetting(this);
        // The popup reports the chosen code, which is written into the saved ActionBean.
        // setQuality then re-reads the database to refresh the label.
        setting.setSortListener(new PopSelectClaritySetting.ClickListener() {
            @Override
            public void selectClarity(String clarity) {
                ActionBean actionBean = MDaoManager.getActionBean();
                actionBean.setClarity(clarity);
                MDaoManager.insertOrReplaceActionBean(actionBean);
                setQuality();
            }
        });
        setting.show();
    }

    public void showHintDialog(final int type) {
        // Type 1 puts QQ in both placeholders and any other value puts 微信. Confirming passes the
        // same type to unBoundOpid, and cancelling does nothing.
        new CommonDialog.Builder(this).setMessage(String.format("确定要解除账号与%s的关联吗？解绑后将无法使用%s登录", type == 1 ? "QQ" : "微信", type == 1 ? "QQ" : "微信")).setSureText("确定").setSetDialogClickListener(new DialogClickListener() {
            @Override
            public void onPositive(String data) {

                unBoundOpid(type);

            }

            @Override
            public void onNegative() {

            }
        }).build().show();

    }

    public void showClearCache() {
        new CommonDialog.Builder(this).setMessage("确定清除缓存？").setSureText("确定").setSetDialogClickListener(new DialogClickListener() {
            @Override
            public void onPositive(String data) {
                // Clearing runs on the UI thread between showLoading and hideLoading. Afterwards
                // the label is set to the fixed text 0Kb instead of being measured again.
                showLoading("正在清理");
                CacheUtils.getInstance().clearImageAllCache(SettingActivity.this);
                hideLoading();
                tvCache.setText("0Kb");


            }

            @Override
            public void onNegative() {

            }
        }).build().show();
    }

    //绑定微信、qq
    private void boundOpid() {
        showLoading("");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the observer can update views directly.
        RetrofitHelper.getApi().boundWXQQ(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean baseBean) {
                hideLoading();
                // Code 0 is success. A 'type' of "1" stores the openid as QQ and anything else
                // stores it as WeChat, and then userBean is saved.
                if (baseBean.getCode() == 0) {
                    ToastUtils.showButtomToast("绑定成功");

                    if (params.get("type").equals("1")) {
                        userBean.setQq(params.get("openid"));
                        tvBoundQq.setText("已绑定");

                        MDaoManager.insertOrReplaceUserBean(userBean);

                    } else {
                        userBean.setWechat(params.get("openid"));
                        tvBoundWx.setText("已绑定");

                        MDaoManager.insertOrReplaceUserBean(userBean);

                    }

                } else {
                    // A non-zero code shows the server's message and leaves userBean and the
                    // labels unchanged.
                    ToastUtils.showButtomToast(baseBean.getMessage());

                }
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showButtomToast("绑定失败");
                throwable.printStackTrace();
                hideLoading();
            }
        });
    }

    //解绑
    private void unBoundOpid(final int type) {
        showLoading("");
        // The int type goes to the server as given (1 QQ, anything else WeChat).
        RetrofitHelper.getApi().unBoundWXQQ(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressObserver<BaseBean>() {
            @Override
            public void requestSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 0) {
                    ToastUtils.showButtomToast("解绑成功");

                    // On code 0 the matching id is set to an empty string, its label returns to
                    // 未绑定, and userBean is saved.
                    if (type == 1) {
                        userBean.setQq("");
                        tvBoundQq.setText("未绑定");
                    } else {
                        userBean.setWechat("");
                        tvBoundWx.setText("未绑定");
                    }
                    MDaoManager.insertOrReplaceUserBean(userBean);

                } else {
                    ToastUtils.showButtomToast("解绑失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ToastUtils.showButtomToast("解绑失败");
                throwable.printStackTrace();
                hideLoading();
            }
        });
    }

    /**
     * Nothing is returned here; the outcome arrives later through mAuthListener's onComplete,
     * onError or onCancel.
     */
    private void signInByOther(String name) {
        //获取用户信息
        JShareInterface.getUserInfo(name, mAuthListener);
    }

    /**
     * Shows a toast only for what 1 with arg1 40009, the client-not-installed case. All other
     * error and cancel messages are consumed without any visible effect.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (msg.arg1 == 40009) {
                        ToastUtils.showButtomToast((String) msg.obj);
                    }
                    break;
            }
        }
    };
}
