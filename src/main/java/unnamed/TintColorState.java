/*
 * Wraps a ColorStateList in ColorStateWrapper without adding any behaviour.
 */
package unnamed;

import android.content.res.ColorStateList;

public final class TintColorState extends ColorStateWrapper {
    public TintColorState(ColorStateList colorStateList) {
        super(colorStateList);
    }
}
