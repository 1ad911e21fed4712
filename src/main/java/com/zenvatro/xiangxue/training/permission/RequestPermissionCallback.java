package com.zenvatro.xiangxue.training.permission;

import java.util.List;

/**
 * 权限请求结果回调.
 */
public interface RequestPermissionCallback {

    /**
     * 申请成功
     *
     * @param requestCode 请求码.
     */
    void success(int requestCode);

    /**
     * 申请失败
     *
     * @param requestCode     请求码.
     * @param deniedPermisson 被拒绝的权限列表.
     * @param doNotAskAgain   是否勾选了不再询问
     */
    void fail(int requestCode, List<String> deniedPermisson, boolean doNotAskAgain);
}
