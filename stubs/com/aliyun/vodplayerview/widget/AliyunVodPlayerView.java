// Stand-in for the Aliyun player UI module (com.aliyun.vodplayerview, as customised by the project): a FrameLayout that takes a source, keeps its play state and position (on the main-thread clock) and reports them to AliViewPlayStatusListener; it decodes and draws no video, so every playable source runs as a clip of DURATION ms. A tap plays, pauses or replays; the sign-in/buy tip is the project's widget.video.LoginTipsView.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayerview.callback.AliViewPlayStatusListener;
import com.zenvatro.xiangxue.training.widget.video.LoginTipsView;

import java.io.File;

public class AliyunVodPlayerView extends FrameLayout {

    /**
     * Every playable source reports 60000 ms from getDuration() and completes 60000 ms after
     * starting at position 0, whatever its real length, unlike the real player, which takes the
     * duration from the media.
     */
    public static final int DURATION = 60 * 1000;

    private enum State {Idle, Prepared, Started, Paused, Completed, Error}

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LoginTipsView loginTipsView;
    private AliViewPlayStatusListener statusListener;
    private MOrientationListener orientationListener;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private State state = State.Idle;
    private int position;
    private long startedAt;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DURATION;
            state = State.Completed;
            if (statusListener != null) {
                statusListener.onComplete();
            }
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        loginTipsView = new LoginTipsView(context);
        loginTipsView.setVisibility(GONE);
        addView(loginTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the vid is checked here; the STS access key, secret and token are ignored, unlike the
     * real player, which needs them to fetch the video's play info.
     */
    public void setVidSts(AliyunVidSts vidSts) {
        prepare(vidSts.getVid() != null && !vidSts.getVid().isEmpty());
    }

    public void setLocalSource(AliyunLocalSource source) {
        // Only checks that the path names an existing file; nothing is read from it, so a damaged
        // or non-video file still prepares here, where the real player would report an error.
        prepare(source.getSource() != null && new File(source.getSource()).isFile());
    }

    private void prepare(final boolean playable) {
        handler.removeCallbacksAndMessages(null);
        state = State.Idle;
        position = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = playable ? State.Prepared : State.Error;
                if (statusListener != null) {
                    if (playable) {
                        statusListener.onPrepared();
                    } else {
                        statusListener.onErr();
                    }
                }
            }
        });
    }

    public void start() {
        if (state == State.Idle || state == State.Error || state == State.Started) {
            return;
        }
        if (state == State.Completed) {
            position = 0;
        }
        state = State.Started;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, DURATION - position);
        if (statusListener != null) {
            statusListener.onStart();
        }
    }

    private void pause() {
        if (hold()) {
            statusListener.onPause();
        }
    }

    /** For the activity's onStop: holds playback and reports onStop. */
    public void onStop() {
        if (hold()) {
            statusListener.onStop();
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        state = State.Idle;
    }

    /** Stops the clock if playing; true when there is a listener to tell. */
    private boolean hold() {
        if (state != State.Started) {
            return false;
        }
        position = getCurrentPosition();
        state = State.Paused;
        handler.removeCallbacks(completion);
        return statusListener != null;
    }

    public void seekTo(int position) {
        this.position = Math.max(0, Math.min(position, DURATION));
        if (state == State.Started) {
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, DURATION - this.position);
        }
    }

    public int getCurrentPosition() {
        if (state == State.Started) {
            return (int) Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    public int getDuration() {
        return state == State.Idle || state == State.Error ? 0 : DURATION;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (state == State.Started) {
            pause();
        } else if (statusListener != null && state == State.Completed) {
            statusListener.rePlay();
        } else if (statusListener != null && (state == State.Prepared || state == State.Paused)) {
            statusListener.onPlayClick();
        }
        return true;
    }

    public void showSigninBuyTips() {
        pause();
        loginTipsView.setVisibility(VISIBLE);
    }

    public LoginTipsView getLoginTipsView() {
        return loginTipsView;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AliyunScreenMode mode = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? AliyunScreenMode.Full : AliyunScreenMode.Small;
        if (mode != screenMode) {
            screenMode = mode;
            if (orientationListener != null) {
                orientationListener.orientationListener();
            }
        }
    }

    public void setAliViewPlayStatusListener(AliViewPlayStatusListener listener) {
        statusListener = listener;
    }

    public void setmOrientationListener(MOrientationListener listener) {
        orientationListener = listener;
    }

    public interface MOrientationListener {
        void orientationListener();
    }
}
