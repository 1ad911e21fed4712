package com.zenvatro.xiangxue.training;

import android.view.animation.Animation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host runs view animations once (robolectric.properties): an endless one, such as the stage reward's halo,
 * would keep the main looper busy for ever.
 */
@Implements(Animation.class)
public class OneShotAnimation {
    @Implementation
    protected void setRepeatCount(int repeatCount) {
    }
}
