// Stand-in for Android-PickerView (com.bigkoo.pickerview, 3.x): a dialog with a cancel button (android.R.id.button2), a submit button (android.R.id.button1) that hands the current pick to the listener, and the picker below.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

abstract class BasePickerView extends Dialog {

    BasePickerView(Context context, View picker, String cancelText, String submitText, int cancelColor,
                   int submitColor, int buttonTextSize, boolean outSideCancelable) {
        // This stub always opens the picker as a Dialog, unlike the library, which by default adds
        // it to the activity's content view and slides it up from the bottom, using a dialog only
        // when asked to.
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(context, android.R.id.button2, cancelText, cancelColor, buttonTextSize);
        Button submit = button(context, android.R.id.button1, submitText, submitColor, buttonTextSize);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(picker);
        setContentView(root);
        setCanceledOnTouchOutside(outSideCancelable);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
    }

    private static Button button(Context context, int id, String text, int color, int textSize) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return button;
    }

    abstract void onSubmit(View v);
}
