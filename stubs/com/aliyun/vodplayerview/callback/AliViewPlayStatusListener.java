// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview, as customised by the project): the player's play-state callbacks.
package com.aliyun.vodplayerview.callback;

public interface AliViewPlayStatusListener {
    void onPrepared();

    void onPlayClick();

    void onStart();

    void onPause();

    void onStop();

    void onComplete();

    void rePlay();

    void onErr();
}
