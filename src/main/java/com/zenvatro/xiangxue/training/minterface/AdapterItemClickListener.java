/*
 * Single-method callback that passes an int view type to its implementer.
 */
package com.zenvatro.xiangxue.training.minterface;

/**
 * @desc: Adapter itemc点击监听器
 */
public interface AdapterItemClickListener {
    void onItemClick(int viewType);
}
