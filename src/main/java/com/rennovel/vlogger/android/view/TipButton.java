/*
 * Material button that, while shouldShowTips is set, paints its text, icon tint and stroke in a
 * single tip colour taken from attributes, gray by default.
 */
package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class TipButton extends MaterialButton {
    public TipButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean shouldShowTips = false;
    public int tipColor = Color.GRAY;

    public TipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, com.rennovel.vlogger.android.R.styleable.TipButton, 0, 0);
        try {
            shouldShowTips = ta.getBoolean(0, shouldShowTips);
            // Falls back to gray when the attribute is absent, matching the field default.
            tipColor = ta.getColor(1, Color.GRAY);
        } finally {
            ta.recycle();
        }
    }

    public boolean getShouldShowTips() {
        return shouldShowTips;
    }

    /**
     * The tip colours are applied on every draw while the flag is set, before the superclass
     * draws. Turning the flag off leaves the last colours in place, and setShouldShowTips does not
     * request a redraw itself.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (shouldShowTips) {
            int c = tipColor;
            setTextColor(c);
            ColorStateList color = ColorStateList.valueOf(c);
            setIconTint(color);
            setStrokeColor(color);
        }
        super.onDraw(canvas);
    }

    public void setShouldShowTips(boolean shouldShowTips) {
        this.shouldShowTips = shouldShowTips;
    }
}
