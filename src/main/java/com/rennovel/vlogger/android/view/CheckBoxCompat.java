package com.rennovel.vlogger.android.view;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box whose button drawable is always an empty {@link StateListDrawable}.
 */

public class CheckBoxCompat extends AppCompatCheckBox {
    public CheckBoxCompat(Context context, AttributeSet attribute) {
        super(context, attribute);
        // An empty StateListDrawable draws no button, so only text and background show.
        setButtonDrawable(new StateListDrawable());
    }
}
