// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview): copies an assets folder to external storage and reports the result to the callback set next. Nothing is copied when the app ships no such folder.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Commen {

    private static Commen instance;

    private final Context context;
    private String error;

    private Commen(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Commen getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Commen(context);
        }
        return instance;
    }

    public Commen copyAssetsToSD(String srcPath, String sdPath) {
        error = null;
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), sdPath);
            dir.mkdirs();
            for (String name : context.getAssets().list(srcPath)) {
                InputStream in = context.getAssets().open(srcPath + "/" + name);
                OutputStream out = new FileOutputStream(new File(dir, name));
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
            }
        } catch (IOException e) {
            error = e.toString();
        }
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onFailed(error);
        }
    }

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }
}
