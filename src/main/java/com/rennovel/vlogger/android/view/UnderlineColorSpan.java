/*
 * Underline span that carries a colour. On API 29 and later it sets the underline colour and
 * thickness through PlatformCompatHelper; on earlier levels it applies the standard underline and
 * does not use the colour.
 */
package com.rennovel.vlogger.android.view;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import unnamed.PlatformCompatHelper;

public class UnderlineColorSpan extends UnderlineSpan {
    public final int color;

    public UnderlineColorSpan(int color) {
        this.color = color;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (Build.VERSION.SDK_INT >= 29) {
            PlatformCompatHelper.setUnderlineColor(textPaint, color);
            PlatformCompatHelper.setUnderlineThickness(textPaint);
        } else {
            super.updateDrawState(textPaint);
        }
    }
}
