/*
 * Compound password field: inflates a layout holding a text field, a clear icon and an eye icon
 * into itself and binds them with ButterKnife. Default text, hint and colors come from XML
 * attributes. The eye icon's selected state marks plain-text display, and setShowText and the eye
 * click both keep it in step with the transformation method. The accessors pass text and watchers
 * through to the inner field.
 */
package com.zenvatro.xiangxue.training.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvatro.xiangxue.training.R;
import com.zenvatro.xiangxue.training.utils.StringUtils;

/**
 * 密码输入框
 */
public class PasswordEditText extends LinearLayout {
    @BindView(R.id.et_password)
    ClearEditTextView etPassword;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_eyes)
    ImageView ivEyes;
    private String defaultText;
    private String hintText;
    private int defaultTextColor;//默认文本颜色
    private int textHintColor;//hint文本颜色

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by their R.styleable.PasswordEditText indices (1 text, 2 hint, 3 text
        // color, 4 hint color). Position 0 is not read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
        // getString yields null when the attribute is absent, while the colors fall back to app
        // resources.
        defaultText = typedArray.getString(R.styleable.PasswordEditText_passwordDefaultText);
        hintText = typedArray.getString(R.styleable.PasswordEditText_passwordHint);
        defaultTextColor = typedArray.getColor(R.styleable.PasswordEditText_passwordTextColor, getResources().getColor(R.color.color_txt_title));
        textHintColor = typedArray.getColor(R.styleable.PasswordEditText_passwordTextHintColor, getResources().getColor(R.color.color_et_hint));
        // Every value is read before the recycle, because the array must not be used after it.
        typedArray.recycle();

        // Runs last because initView reads the attribute fields set above.
        initView();
    }

    /**
     * init
     */
    private void initView() {
        // With attachToRoot true the layout is added into this view, and the bind must happen
        // before etPassword is touched.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_passowr_edittext, this, true));
        // Default text takes precedence; the hint is applied only when there is no default text.
        if (!TextUtils.isEmpty(defaultText)) {
            etPassword.setText(defaultText);
        } else if (!TextUtils.isEmpty(hintText)) {
            etPassword.setHint(hintText);
        }
        etPassword.setHintTextColor(textHintColor);
        etPassword.setTextColor(defaultTextColor);
    }

    public void setText(String text) {
        etPassword.setText(StringUtils.formatNull(text));
    }

    public String getText() {
        String s = etPassword.getText().toString();
        // Returns "" rather than null when the field is empty.
        return TextUtils.isEmpty(s) ? "" : s;
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        etPassword.addTextChangedListener(textWatcher);
    }

    /**
     * true selects the eye and shows the text in plain form; false deselects it and masks the
     * text.
     */
    public void setShowText(boolean showText) {
        if (showText) {
            ivEyes.setSelected(true);
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ivEyes.setSelected(false);
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnClick({R.id.iv_clear, R.id.iv_eyes})
    public void onViewClicked(View view) {
        // The eye toggles from its current selected state: when selected it masks the text and
        // deselects, otherwise it reveals the text and selects.
        switch (view.getId()) {
            case R.id.iv_clear:
                etPassword.setText("");
                break;
            case R.id.iv_eyes:
                if (ivEyes.isSelected()) {
                    ivEyes.setSelected(false);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivEyes.setSelected(true);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }
}
