/*
 * Extends AppCompatTextView with a toggle that adds or removes a strike-through line by editing
 * the text paint's flags, and a private helper that resolves a color resource.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MTextView extends AppCompatTextView {
    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the resources.
     */
    private void setColor(int color) {
        setTextColor(getResources().getColor(color));
    }

    /**
     * 展示删除线
     */
    public void showLine(boolean show) {
        if (show) {
            // Adds strike-through and anti-aliasing to the existing paint flags.
            getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // Turning the line off clears only the strike-through flag.
            getPaint().setFlags(getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
