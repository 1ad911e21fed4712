/*
 * Hosts a web page in an in-app web view, taking the address, title and a mode flag from the
 * launching Intent. initView loads the page, and initViewListener connects the page's load
 * callbacks to the network status view, whose refresh click reloads the same url. The mode flag
 * sets the title bar icon and decides whether Back first walks the web history or closes the
 * screen at once. Script on the page can call the JSCall methods under the name "androidJs" to
 * open course or training screens, or to place a phone call after a permission request. onDestroy
 * releases the web view.
 */
package com.zenvatro.xiangxue.training.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.zenvatro.xiangxue.training.MApplication;
import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.activity.course.CourseDetailActivity;
import com.zenvatro.xiangxue.training.activity.training.TrainingDetailActivity;
import com.zenvatro.xiangxue.training.base.BaseActivity;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.widget.MNetworkView;
import com.zenvatro.xiangxue.training.widget.MWebView;

import java.util.List;

public class H5Activity extends BaseActivity {
    @BindView(R.id.webview)
    MWebView  webview;
    @BindView(R.id.network_view)
    MNetworkView  networkView;
    /**
     * Holds the address actually loaded, including any added scheme, so the refresh path reloads
     * exactly the same page.
     */
    String url = "";
    String title = "";
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_html);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // When no "type" extra is sent, the Intent default of 0 replaces the field's initial 1, so
        // such a page gets history-based Back handling.
        type = getIntent().getIntExtra("type", 0);
        titleView.setTitle(title);
        if (url.startsWith("http")) {
            webview.loadUrl(url);
        } else {
            url = "https://" + url;
            webview.loadUrl(url);
        }

        titleView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (type == 1) {
            titleView.setBackIconIcon(R.mipmap.icon_close);
        }
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // Page script reaches this object as window.androidJs; only methods marked with
        // JavascriptInterface can be called from the page.
        webview.addJavascriptInterface(new JSCall(), "androidJs");
        networkView.setMNetworkViewListener(this);
        webview.setmWebViewErrListener(new MWebView.MWebViewErrListener() {
            @Override
            public void loadWebErr() {
                networkView.setNetError(true);
            }

            @Override
            public void loadWebSuccess() {
                networkView.setNoData(false);
            }
        });
    }

    /**
     * 点击网络出错提示区域,刷新重新获取数据
     */
    @Override
    public void networkErrClickRefresh() {
        super.networkErrClickRefresh();
        webview.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In mode 1, Back closes the screen straight away. In any other mode it steps back through
        // web history while there is any, and closes only once the history is empty. Returning
        // true consumes the event, so the default handler does not also finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 1) {
                finish();
            } else {
                if (webview.canGoBack()) {
                    webview.goBack();
                    return true;
                } else {
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    public class JSCall {

        @JavascriptInterface
        public void toAndroidCourseDetail(String courseId) {
            // A courseId that is not an integer makes parseInt throw; the catch swallows the
            // exception, so nothing opens.
            try {
                startActivity(new Intent(H5Activity.this, CourseDetailActivity.class).putExtra("courseId", Integer.parseInt(courseId)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toAndroidTrainingDetail(String trainingId) {
            try {
                startActivity(new Intent(H5Activity.this, TrainingDetailActivity.class).
                        putExtra("trainingID", Integer.parseInt(trainingId)).putExtra("fromTDF", true));
                // Registers this activity with the application object once the training screen has
                // started; if parsing fails, this step is skipped too.
                MApplication.getInstance().addActivity(H5Activity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void telephoneCall(final String telephone) {
            // Called from page script; the dial happens only after the phone permission flow
            // reports success.
            requestPermission(telephone);
        }


    }


    /**
     * 适配android 6.0以上权限问题
     */
    private void requestPermission(final String tel) {
        // Request code 1 tags this request; build() starts it, and the callback reports the
        // outcome.
        new RequestPermission.Builder().setRequestCode(1).setRequestPermission(Permission.PHONE).setCallBack(this, new RequestPermissionCallback() {
            @Override
            public void success(int requestCode) {
                // The permission is checked again before dialing because ACTION_CALL needs
                // CALL_PHONE to be granted; if it is still missing, the call is skipped without
                // any message.
                if (ActivityCompat.checkSelfPermission(H5Activity.this.getApplicationContext(), Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));

                startActivity(intent);
            }

            // A denial or cancel does nothing, and the page stays as it was.
            @Override
            public void fail(int requestCode, List<String> grantedPermission, boolean isCancel) {
            }
        }).build();
    }


    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.release();
        }
        super.onDestroy();
    }
}
