/*
 * Sets a view's tooltip text through View.setTooltipText.
 */
package unnamed;

import android.view.View;

public abstract class TooltipHelper {

    public static void setTooltipText(View view, CharSequence charSequence) {
        view.setTooltipText(charSequence);
    }
}
