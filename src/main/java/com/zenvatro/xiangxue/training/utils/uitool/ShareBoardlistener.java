package com.zenvatro.xiangxue.training.utils.uitool;

/**
 * Receives the tapped share board platform and its keyword.
 */
public interface ShareBoardlistener {
    /**
     * @param platform JShare平台名
     */
    void onclick(SnsPlatform snsPlatform, String platform);
}
