/*
 * Runs the splash screen. A logo animation plays, and when it ends the app asks the server whether
 * a newer version exists. A newer version leads to a storage permission request and then an update
 * dialog. In every other branch, startAc opens the guide screen on first start or the ad screen
 * otherwise, and closes the splash. A forced upgrade changes the failure paths, so a denied
 * permission or a dismissed dialog ends the screen instead of continuing into the app.
 */
package com.zenvatro.xiangxue.training.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.http.httplib.entity.ActionBean;
import com.http.httplib.entity.BaseObjData;
import com.http.httplib.entity.bean.UpdateBean;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.dao.MDaoManager;
import com.zenvatro.xiangxue.training.dialog.UpdateDialog;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.utils.AppUtils;
import com.zenvatro.xiangxue.training.utils.http.ProgressObserver;
import com.zenvatro.xiangxue.training.utils.http.RetrofitHelper;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.List;

/**
 * 描述：  闪屏页
 */

public class LauncherActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launcher);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();

        // The update check waits until the animation ends, so the logo always plays fully first.
        startAnimation();
    }


    /**
     * 启动logo动画
     */
    private void startAnimation() {
        View iv = findViewById(R.id.iv);
        Animation logoAnim = AnimationUtils.loadAnimation(this, R.anim.launcher);
        logoAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                checkUpdate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv.startAnimation(logoAnim);
    }

    private void startAc() {
        // With no stored ActionBean, a fresh one is created and saved; its getFirstStart value
        // then decides between the guide and ad screens.
        ActionBean actionBean = MDaoManager.getActionBean();
        if (actionBean == null) {
            actionBean = new ActionBean();
            //可以保存数据库
            MDaoManager.insertOrReplaceActionBean(actionBean);
        }

        if (actionBean.getFirstStart()) {
            //第一次启动：进入引导页
            startActivity(new Intent(LauncherActivity.this, GuideActivity.class));
        } else {
            //进入广告页
            startActivity(new Intent(LauncherActivity.this, ADActivity.class));
        }

        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void checkUpdate() {
        // Sends the current version name to the server along with a fixed first argument.
        RetrofitHelper.getApi()
                .checkUpdate("2", AppUtils.getVersionName(LauncherActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<BaseObjData<UpdateBean>>() {
                    @Override
                    public void requestSuccess(BaseObjData<UpdateBean> baseObjData) {
                        // A non-zero code or missing data means no update is offered, and the app
                        // continues.
                        if (baseObjData.getCode() == 0 && baseObjData.getData() != null) {// code 是否正常
                            //版本比较
                            compareVersion(baseObjData.getData().getVersion(), baseObjData.getData().getUrl(), baseObjData.getData().getForced_upgrade() == 1, baseObjData.getData().getDescription());
                        } else {
                            //不需要更新
                            startAc();
                        }
                    }

                    // Any request failure also continues into the app, so a failed check never
                    // leaves the splash waiting.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        startAc();
                    }
                });
    }

    /**
     * sv is the server's version, and the local version name is compared against it.
     */
    private void compareVersion(final String sv, final String url, final boolean forcedUpgrade, final String description) {
        //比较版本号，大于0：有新版本 小于0：没有新版本
        Comparator<String> cp = new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                // Versions are split on dots, and the shorter one is padded with "0", so "1.2"
                // equals "1.2.0".
                String[] a = s.split("\\.");
                String[] b = t1.split("\\.");
                for (int i = 0; i < Math.max(a.length, b.length); i++) {
                    String x = i < a.length ? a[i] : "0";
                    String y = i < b.length ? b[i] : "0";
                    int c;
                    try {
                        // Numeric comparison makes "1.10" newer than "1.9": the second segments
                        // give 10 against 9, a positive result. A segment that is not a number,
                        // such as "2-beta", falls back to string comparison.
                        c = Integer.compare(Integer.parseInt(x.trim()), Integer.parseInt(y.trim()));
                    } catch (NumberFormatException e) {
                        c = x.compareTo(y);
                    }
                    if (c != 0) {
                        return c;
                    }
                }
                return 0;
            }
        };
        // Only a strictly newer server version starts the update flow; an equal or older version
        // goes straight on.
        if (cp.compare(sv, AppUtils.getVersionName(LauncherActivity.this)) > 0) {
            //请求权限
            requestPermission(url, forcedUpgrade, description);
        } else {
            //没有新版本
            startAc();
        }

    }

    private void requestPermission(final String url, final boolean forcedUpgrade, final String description) {
        // The update dialog is shown only after storage permission is granted.
        new RequestPermission.Builder().setRequestCode(1).setRequestPermission(Permission.STORAGE).setCallBack(this, new RequestPermissionCallback() {
            @Override
            public void success(int requestCode) {
                showDialog(url, forcedUpgrade, description);
            }

            @Override
            public void fail(int requestCode, List<String> deniedPermission, boolean forceDenied) {
                // For a forced upgrade, a denied permission shows a toast and ends the splash;
                // otherwise the app continues without updating.
                if (forcedUpgrade) {
                    ToastUtils.showButtomToast("文件读写权限已被禁止,无法使用应用");
                    finish();
                } else {
                    startAc();
                }


            }
        }).build();
    }

    private void showDialog(final String url, final boolean forcedUpgrade, String description) {
        // Each "@!@" in the server description becomes a line break before display.
        String desc = description.replace("@!@", "\n");
        String info = forcedUpgrade ? "检测到重要版本更新，请升级，更新内容：\n" + desc : "检测到最新版本，请升级，更新内容：\n" + desc;
        UpdateDialog updateDialog = new UpdateDialog(this);
        updateDialog.setShowCancel(forcedUpgrade);
        // The forced flag also selects the dialog title and the lead-in text built above.
        updateDialog.setTitle(forcedUpgrade ? "重要版本更新" : "版本更新");
        updateDialog.setUpdateInfo(info);
        updateDialog.setForcedUpgrade(forcedUpgrade);
        updateDialog.setUrl(url);
        updateDialog.setDialogClickListener(new UpdateDialog.UpdateDialogClickListener() {
            @Override
            public void onPositive(String url) {

            }

            @Override
            public void onNegative() {
                // Dismissing a forced update closes the splash; dismissing an optional one
                // continues into the app. The unqualified finish here calls the listener's own
                // finish method below, which then closes the activity.
                if (forcedUpgrade) {
                    //退出应用
                    finish();
                } else {
                    //进入广告
                    startAc();
                }
            }

            // The dialog can close the splash through this callback; the qualified call reaches
            // the activity's finish instead of recursing into this method.
            @Override
            public void finish() {
                LauncherActivity.this.finish();
            }
        });
        updateDialog.show();
    }
}
