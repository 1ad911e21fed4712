/*
 * Reports completion with one flag saying whether the result was empty.
 */
package com.zenvatro.xiangxue.training.minterface;

/**
 * @desc: 搜索回调监听器
 */
public interface SearchResultListener {
    void searchComplete(boolean isEmpty);
}
