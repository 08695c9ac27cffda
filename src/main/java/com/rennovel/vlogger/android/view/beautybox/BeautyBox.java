/*
 * Adds a label below the base box's icon. The label's text and its two colour lists come from the
 * same BeautyBox attributes. onStateChanged is extended, so the label colour changes together with
 * the icon.
 */
package com.rennovel.vlogger.android.view.beautybox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.rennovel.vlogger.R;

/**
 * Beauty box with a label under its icon. The label takes textColor_checked while the box is
 * checked, and a VIP badge after it while the parameter is locked.
 */
public class BeautyBox extends BaseBeautyBox {
    private final TextView labelView;
    private final ColorStateList textColorNormal;
    private final ColorStateList textColorChecked;

    public BeautyBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BeautyBox);
        String text = styledAttributes.getString(R.styleable.BeautyBox_text_normal);
        textColorNormal = styledAttributes.getColorStateList(R.styleable.BeautyBox_textColor_normal);
        textColorChecked = styledAttributes.getColorStateList(R.styleable.BeautyBox_textColor_checked);
        styledAttributes.recycle();
        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        // The size is given in sp, so the label scales with the user's font size setting.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        labelView.setText(text);
        // It is added after the icon, and the base layout is vertical, so the label sits under the
        // icon.
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // This is needed here because the base constructor only updated the icon, before labelView
        // existed.
        updateLabel();
    }

    public void setTextNormalStr(String text) {
        labelView.setText(text);
    }

    /**
     * Shows or hides the VIP badge at the end of the label.
     */
    public void setVipLabel(boolean show) {
        // The badge is a relative end drawable, so it follows the text direction; resource 0
        // removes it.
        labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, show ? R.drawable.ic_vip_label : 0, 0);
    }

    @Override
    protected void onStateChanged() {
        super.onStateChanged();
        updateLabel();
    }

    private void updateLabel() {
        // A checked box with no checked colour uses the normal one; with neither set, the TextView
        // keeps its current colour.
        ColorStateList color = isChecked() && textColorChecked != null ? textColorChecked : textColorNormal;
        if (color != null) {
            labelView.setTextColor(color);
        }
    }
}
