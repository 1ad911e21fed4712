// Stand-in for JShare (cn.jiguang.share.android.api): no WeChat or QQ client exists here, so every share and sign-in ends in the listener's onError with 40009 (client not installed).
package cn.jiguang.share.android.api;

public class JShareInterface {

    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        listener.onError(new Platform(platformName), Platform.ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                new IllegalStateException(platformName + " client is not installed; not shared: " + params));
    }

    public static void getUserInfo(String platformName, AuthListener listener) {
        listener.onError(new Platform(platformName), Platform.ACTION_USER_INFO, ERROR_CLIENT_NOT_INSTALLED,
                new IllegalStateException(platformName + " client is not installed"));
    }
}
