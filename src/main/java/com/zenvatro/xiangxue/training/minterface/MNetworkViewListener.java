/*
 * Single no-argument callback; the implementer decides what the refresh does.
 */
package com.zenvatro.xiangxue.training.minterface;

/**
 * @desc: 网络错误时点击刷新
 */
public interface MNetworkViewListener {
    void networkErrClickRefresh();
}
