/*
 * Supplies a view's outline from one of two sources, picked by the type byte: a chip's drawable or
 * a path drawable's convex path.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOrPathOutlineProvider extends ViewOutlineProvider {
    public final byte type;
    public final Object value;

    public ChipOrPathOutlineProvider(byte type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        byte type = this.type;
        Object value = this.value;
        // Type 0 expects value to be a Chip; every other type expects a CheckboxMorphDrawable, so
        // a mismatch throws ClassCastException.
        switch (type) {
            case 0: {
                ChipDrawable chipDrawable = ((Chip) value).e;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                    break;
                } else {
                    // With no drawable, a zero-alpha outline leaves the view casting no shadow.
                    outline.setAlpha(0.0f);
                    break;
                }
            }
            default:
                outline.setConvexPath(((CheckboxMorphDrawable) value).path);
                break;
        }
    }
}
