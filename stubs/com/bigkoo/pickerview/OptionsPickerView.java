// Stand-in for Android-PickerView (com.bigkoo.pickerview, 3.x builder API): a one-column option picker dialog (NumberPicker); submit hands the shown option's index to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final NumberPicker picker;
    private final OnOptionsSelectListener listener;

    private OptionsPickerView(Builder builder, NumberPicker picker) {
        super(builder.context, picker, "取消", "确定", builder.cancelColor, builder.submitColor, builder.subCalSize, true);
        this.picker = picker;
        this.listener = builder.listener;
    }

    public void setPicker(List<String> options) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(options.size() - 1);
        picker.setDisplayedValues(options.toArray(new String[0]));
        picker.setValue(0);
    }

    @Override
    void onSubmit(View v) {
        // The picker has one column here, so options2 and options3 are always 0, unlike the
        // library, which can show up to three linked columns and reports the index picked in each.
        listener.onOptionsSelect(picker.getValue(), 0, 0, v);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int cancelColor = Color.GRAY;
        private int submitColor = Color.BLUE;
        private int subCalSize = 17;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setSubCalSize(int size) {
            subCalSize = size;
            return this;
        }

        /** NumberPicker offers no centre-row colour; accepted and ignored. */
        public Builder setTextColorCenter(int color) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this, new NumberPicker(context));
        }
    }
}
