/*
 * Treats the user as logged in whenever MDaoManager returns a user account bean.
 */
package com.zenvatro.xiangxue.training.utils;

import com.zenvatro.xiangxue.training.dao.MDaoManager;

public class CheckLoginUtils {

    public static boolean checkLogin(){
        return MDaoManager.getUserAccountBean() != null;
    }
}
