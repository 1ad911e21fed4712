/*
 * Holds the app's custom permission name for push pass-through messages.
 */
package com.zenvatro.xiangxue.training;

public final class Manifest {
  public static final class permission {
    /**
     * 极光透传权限
     */
    public static final String JPUSH_MESSAGE="com.zenvatro.xiangxue.training.permission.JPUSH_MESSAGE";
  }
}
