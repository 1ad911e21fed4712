package com.zenvatro.xiangxue.training.minterface;

/**
 * Each call carries one position and its selection state as a boolean.
 */
public interface AdapterItemSelectedListener {
    /**
     * 条目的选择状态
     * @param position 选择的位置
     * @param isSelected
     */
    void itemSelected(int position, boolean isSelected);
}
