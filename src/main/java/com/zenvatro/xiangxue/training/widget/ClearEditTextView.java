/*
 * Shows the end compound drawable as a clear button while the field has focus and text, and
 * empties the field when a touch is released over it. The icon is captured once in the
 * constructor. After that, onTextChanged and onFocusChanged toggle it through showClearIcon, and
 * onTouchEvent detects the tap by its x position.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenvatro.xiangxue.training.R;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties it. The icon is the layout's drawableRight, or icon_close.
 */
public class ClearEditTextView extends AppCompatEditText {
    private Drawable clearIcon;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        // Passing the appcompat editTextStyle attribute keeps the standard EditText look, which a
        // zero default style would lose.
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right-hand drawable; it is kept here because showClearIcon removes it
        // from the view while it is hidden.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.mipmap.icon_close);
        }
        if (clearIcon != null) {
            // setCompoundDrawables draws a drawable only within the bounds already set on it, so
            // the bounds are set once to the icon's intrinsic size.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        showClearIcon(false);
    }

    private void showClearIcon(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onTextChanged can run during the superclass constructor, before clearIcon is assigned,
        // hence the null check.
        if (clearIcon != null) {
            showClearIcon(hasFocus() && text.length() > 0);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        showClearIcon(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test uses x only: with width 300, right padding 10 and a 40-pixel icon, a
        // release at x of 250 or more clears the text at any height.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // Returning true skips the default touch handling for this release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
