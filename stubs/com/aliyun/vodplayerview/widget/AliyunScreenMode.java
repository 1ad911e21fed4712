// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview): the player's screen mode.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
