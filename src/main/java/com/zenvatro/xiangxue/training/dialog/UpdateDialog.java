/*
 * A non-cancelable update prompt that downloads a new APK and hands it to the installer. Tapping
 * the confirm view first notifies the listener with an empty string. It then shows the progress
 * bar, relabels the cancel view as exit and hides itself. Next it asks for storage permission, and
 * only on grant downloads from url into the update path. Permission denial and download failure
 * share one rule: with forcedUpgrade set the listener's finish() is called, otherwise
 * onNegative(). setUrl and setForcedUpgrade are read at click time, so they must be set before the
 * user taps.
 */
package com.zenvatro.xiangxue.training.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.permission.Permission;
import com.zenvatro.xiangxue.training.permission.RequestPermission;
import com.zenvatro.xiangxue.training.permission.RequestPermissionCallback;
import com.zenvatro.xiangxue.training.utils.AppInstallUtils;
import com.zenvatro.xiangxue.training.utils.BxLogUtils;
import com.zenvatro.xiangxue.training.utils.FileHelper;
import com.zenvatro.xiangxue.training.utils.StringUtils;
import com.zenvatro.xiangxue.training.utils.download.DownloadUtil;
import com.zenvatro.xiangxue.training.utils.toast.ToastUtils;

import java.io.File;
import java.util.List;

public class  UpdateDialog extends Dialog {
    private Activity mContext;
    private TextView tvCancel;
    private TextView tvSure;
    private TextView tv_message;
    private UpdateDialogClickListener dialogClickListener;
    private TextView tv_title;
    private String url;
    private boolean forcedUpgrade;
    ProgressBar progressBar;

    public interface UpdateDialogClickListener {
        void onNegative();

        void onPositive(String content);

        void finish();
    }

    public UpdateDialog(@NonNull Activity activity) {
        this(activity, R.style.MyAlertDialog);
    }

    public UpdateDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;

    }

    public void setShowCancel(boolean showCancel) {
        // init runs in the constructor, so this guard matters only if the layout lacks the cancel
        // id.
        if (tvCancel == null) {
            return;
        }
        // The flag maps inversely: true makes the cancel view GONE and false makes it VISIBLE.
        tvCancel.setVisibility(showCancel ? View.GONE : View.VISIBLE);
    }

    public void setDialogClickListener(UpdateDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public void setUpdateInfo(String info) {
        tv_message.setText(info);
    }

    public void setTitle(String string) {
        tv_title.setText(StringUtils.formatNull(string));
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        progressBar = view.findViewById(R.id.progress);
        tv_message = view.findViewById(R.id.tv_message);
        tv_title = view.findViewById(R.id.tv_title);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.onNegative();
                }
                // The stop flag is set on the DownloadUtil instance from get() even when no
                // download was started, and the listener is told before the dialog closes.
                DownloadUtil.get().setDoStopDownload(true);
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.onPositive("");
                }
                progressBar.setVisibility(View.VISIBLE);
                // For a forced upgrade the cancel view, now labelled exit, is made visible so the
                // user can leave during the download. Otherwise its visibility is left as it was.
                if (forcedUpgrade) {
                    tvCancel.setVisibility(View.VISIBLE);
                }
                tvCancel.setText("退出");
                tvSure.setVisibility(View.GONE);
                download();
            }
        });

        setContentView(view);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are ignored, so only the two views end the prompt.
        setCancelable(false);

    }


    /**
     * Requests storage with code 1. On denial it shows a toast and reports through the listener,
     * but the dialog itself is not dismissed here.
     */
    private void download() {
         new RequestPermission.Builder()
               .setRequestCode(1)
               .setRequestPermission(Permission.STORAGE)
               .setCallBack(mContext, new RequestPermissionCallback() {
                   @Override
                   public void success(int requestCode) {
                       startDownload();
                   }

                   @Override
                   public void fail(int requestCode, List<String> deniedPermissions, boolean isAlwaysDenied) {
                       ToastUtils.showButtomToast("文件读写权限已被禁止,下载更新失败");
                       if (forcedUpgrade) {
                           if (dialogClickListener != null) {
                               dialogClickListener.finish();
                           }
                       } else {
                           if (dialogClickListener != null) {
                               dialogClickListener.onNegative();
                           }
                       }
                   }
               }).build();

    }

    private void startDownload() {
        File saveFile = FileHelper.getInstance().getUpdatePaht();
        // The download writes to the path of the file returned by getUpdatePaht. On success the
        // saved file goes straight to the install helper, and the dialog stays open.
        DownloadUtil.get().download(url, saveFile.getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                AppInstallUtils.newInstallApk(mContext, file);
            }

            @Override
            public void onDownloading(int progress) {
                // The reported value is passed to the bar unchanged and also logged on each
                // update.
                progressBar.setProgress(progress);
                BxLogUtils.i("progress", progress + "=========");
            }

            @Override
            public void onDownloadFailed() {

                // Same branch as a permission denial: finish() for a forced upgrade, onNegative()
                // otherwise, with no toast.
                if (forcedUpgrade) {
                    if (dialogClickListener != null) {
                        dialogClickListener.finish();
                    }
                } else {
                    if (dialogClickListener != null) {
                        dialogClickListener.onNegative();
                    }
                }
            }
        });
    }
}
