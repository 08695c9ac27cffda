/*
 * Subclasses PopupWindow to expose its constructor that takes a context, attributes, a default
 * style attribute and a style resource.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class StyledPopupWindow extends PopupWindow {

    public StyledPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }
}
