package com.zenvatro.xiangxue.training.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限适配，API23动态权限申请。
 * <p>
 * <p>
 * 1.RequestPermission.Builder().setRequestPermission(
 * Manifest.permission.WRITE_EXTERNAL_STORAGE
 * ).setRequestCode(
 * 0x01
 * ).setCallBack(
 * this,
 * new RequestPermissionCallback() {
 *
 * @Override public void success(int requestCode) {
 * }
 * @Override public void fail(int requestCode, List<String> deniePermission, boolean doNotAskAgain) {
 * }
 * }).build();
 * <p>
 * <p>
 * 2.Activity对应方法中调用：
 * SDK低于23时不需要该回调，自动认为允许权限。
 * @TargetApi(Build.VERSION_CODES.M)
 * protected void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
 * RequestPermission.onRequestPermissionsResult(
 * this,
 * requestCode,
 * permissions,
 * grantResults
 * );
 * }
 */
public class RequestPermission {

    /**
     * Held statically and replaced by every build(), so a result is delivered to the most recently
     * set callback, not necessarily the one that started that request.
     */
    private static RequestPermissionCallback callback;

    private RequestPermission() {

    }

    /**
     * 判断是否需要动态申请权限
     *
     * @return true 表示需要动态申请
     */
    private static boolean isNeedRequestPermission() {
        // Runtime permission requests exist only from API 23 (Android 6.0); below that,
        // permissions are granted at install time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 判断某权限是否已经被允许
     *
     * @param context    上下文
     * @param permission 要请求的权限
     * @return 结果
     */
    @TargetApi(23)
    private static boolean checkHasPermission(Context context, @NonNull String permission) {

        if ((context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }
        return false;
    }

    /**
     * 获取所有未被允许的权限列表
     *
     * @param context           上下文
     * @param requestPermission 需要请求的权限列表
     * @return 未被允许的权限列表
     */
    private static List<String> getNotGRANTEDPermission(Context context, String[] requestPermission) {

        List<String> tempPermission = new ArrayList<>();

        for (String aRequestPermission : requestPermission) {
            if (!checkHasPermission(context, aRequestPermission)) {
                tempPermission.add(aRequestPermission);
            }
        }

        return tempPermission;
    }

    /**
     * 开始权限请求
     *
     * @param activity          需要请求权限的activity
     * @param requestCode       请求码
     * @param requestPermission 需要请求的权限列表
     */
    @TargetApi(23)
    private static void startRequestPermission(Activity activity, int requestCode, String[] requestPermission) {
        // Only permissions not yet granted are asked for, so the result arrays later cover just
        // this subset. Example: three requested with one already granted means two are shown.
        List<String> tempPermission = getNotGRANTEDPermission(activity, requestPermission);

        // Nothing left to ask, including an empty request, reports success without showing any
        // system dialog.
        if (tempPermission.size() > 0) {
            activity.requestPermissions(tempPermission.toArray(
                    new String[tempPermission.size()]
                    ), requestCode
            );
        } else {
            //权限已经被允许，那么将回调告诉请求结果。
            RequestPermissionCallback callback = RequestPermission.callback;
            RequestPermission.callback = null;
            if (callback != null)
                callback.success(requestCode);
        }
    }

    /**
     * 在Activity的：onRequestPermissionsResult方法中调用
     *
     * @param activity     上下文
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 结果列表
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Must receive the same activity that made the request, because the rationale check in
        // requestResult runs against it.
        requestResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * 请求结果回调
     *
     * @param activity     上下文
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 结果列表
     */
    @TargetApi(23)
    private static void requestResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        RequestPermissionCallback callback = RequestPermission.callback;
        RequestPermission.callback = null;
        // Empty arrays mean the request was interrupted; report it as not granted.
        if (grantResults.length == 0) {
            if (callback != null)
                callback.fail(requestCode, new ArrayList<String>(), false);
            return;
        }
        List<String> deniedPermission = new ArrayList<>();
        boolean doNotAskAgain = false;  //是否勾选了不再询问

        // grantResults and permissions are paired by index.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // After a denial, a false rationale answer means "don't ask again" was checked.
                // One such permission sets the flag for the whole call.
                if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    doNotAskAgain = true;
                }

                // Denied permissions keep the order the system reported them in.
                deniedPermission.add(permissions[i]);
            }
        }

        if (deniedPermission.size() > 0) {
            if (callback != null)
                callback.fail(requestCode, deniedPermission, doNotAskAgain);
        } else {
            if (callback != null)
                callback.success(requestCode);
        }
    }

    /**
     * 权限请求.
     */
    public static class Builder {
        private int requestCode;
        private String[] requestPermission;
        private Activity activity;
        private RequestPermissionCallback callback;


        public Builder() {

        }

        /**
         * 设置请求码
         *
         * @param requestCode 请求码
         * @return RequestPermission.Builder
         */
        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /**
         * 设置请求权限，可多权限请求，多个权限用“,”分割
         *
         * @param requestPermission 权限
         * @return RequestPermission.Builder
         */
        public Builder setRequestPermission(@NonNull String... requestPermission) {
            this.requestPermission = requestPermission;
            return this;
        }

        /**
         * 设置请求回调
         *
         * @param activity 需要请求权限的activity
         * @param callback 请求结果回调
         * @return RequestPermission.Builder
         */
        public Builder setCallBack(Activity activity, RequestPermissionCallback callback) {
            this.activity = activity;
            this.callback = callback;
            return this;
        }

        /**
         * 开始权限请求
         */
        public void build() {
            // Set before the SDK check so both branches and the later result use this builder's
            // callback; a null here clears any earlier one.
            RequestPermission.callback = callback;

            if (isNeedRequestPermission()) {
                // Unset fields reach here as requestCode 0 and a null activity.
                startRequestPermission(activity, requestCode, requestPermission);
            } else {
                //当前SDK小于设定的value，自动认为允许权限。
                RequestPermission.callback = null;
                if (callback != null)
                    callback.success(requestCode);
            }
        }
    }

}
