// Stand-in for JShare (cn.jiguang.share.android.api): the running application's context, as the SDK exposes it.
package cn.jiguang.share.android.api;

import android.content.Context;

public class AbsPlatform {

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
