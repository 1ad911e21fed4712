/*
 * Global, mutable account-binding fields that any class can read or write statically; sex and type
 * default to 0 until something sets them.
 */
package com.zenvatro.xiangxue.training.constants;

public class BoundInfo {
    public static String code = "";
    public static String mobile = "";
    public static String name = "";
    public static String openId = "";
    public static String photo = "";
    public static int sex;
    public static int type;
}
