/*
 * Wraps a WebView for loading URLs with JavaScript, DOM storage, zoom and wide-viewport settings,
 * plus a thin progress bar added as a child. Each page start schedules a 15-second timeout message
 * on webHandler. If the progress is still below 100 when that message fires, the load is treated
 * as failed. The error callbacks set isError, and onPageFinished turns the flag into loadWebErr or
 * loadWebSuccess on MWebViewErrListener. The inner WebChromeClient drives the progress bar and
 * passes page titles to TitleListener.
 */
package com.zenvatro.xiangxue.training.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.zenvatro.xiangxue.training.R;

import java.lang.reflect.Method;

/**
 * 自定义WebView用于加载URL
 */

public class MWebView extends WebView {
    /**
     * Timeout in milliseconds (15 seconds) between a page start and the check in webHandler.
     */
    private static final int TIMEOUT = 15000;
    private Context mContext;
    private TitleListener titleListener;
    private ErrorListener errorListener;
    /**
     * Set by the error callbacks or the timeout; while true, progress updates no longer show the
     * bar, and onPageFinished clears it after reporting the error.
     */
    private boolean isError = false;
    private ProgressBar progressbar;
    private boolean isSuccess = false;

    /**
     * Created without an explicit Looper, so it runs on the thread that builds the view.
     */
    private Handler webHandler = new Handler() {
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // The pending message is not removed when a page finishes, so this progress check
                // keeps a load that has already completed from being reported as failed.
                case 408:
                    if (getProgress() < 100) {
                        isError = true;
                        isSuccess = false;
                        progressbar.setVisibility(GONE);
                        if (mWebViewErrListener != null) {
                            mWebViewErrListener.loadWebErr();
                        }
                    }
                    break;
            }
        }
    };

    public MWebViewErrListener mWebViewErrListener;

    @SuppressLint("JavascriptInterface")
    public MWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        //进度条实例化
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView is an AbsoluteLayout, so the bar is placed by x/y: full width, 5px tall,
        // starting at the top-left corner.
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 5, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.view_progress_webview);
        progressbar.setProgressDrawable(drawable);
        addView(progressbar);
        // Uses the inner WebChromeClient class below, which shadows the framework class of the
        // same name.
        setWebChromeClient(new WebChromeClient());
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setUseWideViewPort(true);

        getSettings().setLoadWithOverviewMode(true);

        getSettings().setSaveFormData(true);

        getSettings().setDomStorageEnabled(true);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        getSettings().setJavaScriptEnabled(true);
        //解决Android5.0上加载混合内容的适配
        if (Build.VERSION.SDK_INT >= 16) {
            // JELLY_BEAN
            getSettings().setAllowUniversalAccessFromFileURLs(false);
            if (Build.VERSION.SDK_INT >= 21) {
                // Mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets HTTPS pages load
                // HTTP resources.
                getSettings().setMixedContentMode(0);
            }
        } else {
            Method m;
            try {
                m = getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", Boolean.TYPE);
                if (m != null) {
                    m.invoke(getSettings(), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes every long press, so the WebView's default selection and
                // context handling never start.
                return true;
            }
        });

        // Downloads are handed to another app as an ACTION_VIEW on the URL. If no app handles it,
        // the download is ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // NEW_TASK is added because mContext may not be an Activity.
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        setWebViewClient(new MWebClient());
    }

    /**
     * Description: 此处将滚动置顶，加载让进度条跟着滚动
     **/
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the current scroll offset so it stays pinned at the visible top; after
        // scrolling to y 300, the bar sits at y 300.
        AbsoluteLayout.LayoutParams layoutParams = (LayoutParams) progressbar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressbar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    public void setOnErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    public class WebChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden even after an error; below 100 it is shown and updated only
            // while no error is flagged.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (!isError) {
                    if (progressbar.getVisibility() == GONE)
                        progressbar.setVisibility(VISIBLE);
                    progressbar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleListener != null) titleListener.getTitle(title);
        }
    }

    private class MWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            // Clearing first leaves at most one pending timeout, so each new page start, redirects
            // included, restarts the 15-second window.
            webHandler.removeMessages(408);
            webHandler.sendEmptyMessageDelayed(408, TIMEOUT);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isError = true;
            isSuccess = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only failures of the main document mark the page as failed; errors on subresources
            // such as images are ignored.
            if (request.isForMainFrame()) {
                isError = true;
                isSuccess = false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is hidden on every finish, whatever the outcome.
            progressbar.setVisibility(GONE);
            if (!isError) {
                isSuccess = true;
                if (mWebViewErrListener != null) {
                    mWebViewErrListener.loadWebSuccess();
                }
            } else {
                // Reset here so the next load starts without the old error; a load that already
                // timed out reports loadWebErr again at this point.
                isError = false;
                if (mWebViewErrListener != null) {
                    mWebViewErrListener.loadWebErr();
                }
            }
        }
    }

    public void setmWebViewErrListener(MWebViewErrListener mWebViewErrListener) {
        this.mWebViewErrListener = mWebViewErrListener;
    }

    /**
     * 加载成功和失败回调
     */
    public interface MWebViewErrListener {
        void loadWebErr();

        void loadWebSuccess();
    }


    public interface TitleListener {
        void getTitle(String title);
    }

    public interface ErrorListener {
        void onError();
    }

    /**
     * Clears history, the cache including disk files, and form data, and loads a blank page.
     * pauseTimers pauses JavaScript timers for every WebView in the process, not just this one.
     * Any exception is printed and ignored.
     */
    public void release() {
        try {
            clearHistory();
            clearCache(true);
            loadUrl("about:blank");
            freeMemory();
            pauseTimers();
            clearFormData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
