/*
 * Keeps one shared MediaPlayer that loops a background track from a URL, with a pause flag so
 * start resumes only after pause. play resets the player and prepares it asynchronously, starting
 * it once prepared. stop leaves the player for a later play to reuse, while release frees it so
 * the next play creates a new one.
 */
package com.zenvatro.xiangxue.training.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * 训练营地图背景音乐（循环播放）
 */
public class MediaPlayUtil {

    private static MediaPlayUtil instance;
    private MediaPlayer mediaPlayer;
    private boolean isPause;

    public static MediaPlayUtil getInstance() {
        if (instance == null) {
            instance = new MediaPlayUtil();
        }
        return instance;
    }

    public void play(String url) {
        if (StringUtils.isNull(url)) return;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset returns a reused player to the idle state so a new data source can be set.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();
            isPause = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        // Resumes only a player that pause stopped; after play or stop the flag is false, so this
        // does nothing.
        if (mediaPlayer != null && isPause) {
            mediaPlayer.start();
            isPause = false;
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
        }
    }

    public boolean isPause() {
        return isPause;
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            isPause = false;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            isPause = false;
        }
    }
}
