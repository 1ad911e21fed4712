// Stand-in for JShare (cn.jiguang.share.android.model): base of the sign-in results (never produced here: no client to sign in with).
package cn.jiguang.share.android.model;

public class BaseResponseInfo {

    private String originData;

    public String getOriginData() {
        return originData;
    }
}
