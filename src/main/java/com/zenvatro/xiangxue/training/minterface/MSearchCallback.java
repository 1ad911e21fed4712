/*
 * Delivers a single int total count to the implementer.
 */
package com.zenvatro.xiangxue.training.minterface;

/**
 * @desc: 搜索接口的回调
 */
public interface MSearchCallback {
    void getTotalCount(int totalCount);
}
