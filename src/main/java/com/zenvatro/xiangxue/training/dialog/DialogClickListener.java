/*
 * Cancel and confirm callbacks; onPositive carries the entered text or an empty string.
 */
package com.zenvatro.xiangxue.training.dialog;

public interface DialogClickListener {


    void onNegative();

    void onPositive(String str);


}
