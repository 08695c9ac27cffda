/*
 * Wraps a Context so a view picks up the theme overlay named by its materialThemeOverlay
 * attribute, then re-applies the view's own theme on top of it. The original context comes back
 * unchanged when no overlay is set. It also comes back unchanged when the context is already a
 * ThemeOverlayContext for that same overlay, so calling this on an already wrapped context does
 * not wrap it again.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R$attr;

public abstract class ThemeOverlayUtils {
    public static final int[] ANDROID_THEME_OVERLAY_ATTRS = {android.R.attr.theme, R$attr.theme};
    public static final int[] MATERIAL_THEME_OVERLAY_ATTRS = {R$attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // The overlay lookup honours defStyleAttr and defStyleRes, so an overlay set through a
        // default style is found as well as one in the XML.
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, MATERIAL_THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int overlayResId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        boolean alreadyApplied = context instanceof ThemeOverlayContext && ((ThemeOverlayContext) context).themeResId == overlayResId;
        if (overlayResId != 0 && !alreadyApplied) {
            ThemeOverlayContext themeOverlayContext = new ThemeOverlayContext(context, overlayResId);
            // Unlike the overlay lookup, this read passes no default style attribute or resource.
            // Index 0 is android:theme and index 1 is the Material theme attribute.
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, ANDROID_THEME_OVERLAY_ATTRS);
            int themeResId = themeArray.getResourceId(0, 0);
            int materialThemeResId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // android:theme wins; the app theme attribute is the fallback
            if (themeResId == 0) {
                themeResId = materialThemeResId;
            }
            if (themeResId != 0) {
                // force=true lets the view's own theme override values the overlay set.
                themeOverlayContext.getTheme().applyStyle(themeResId, true);
            }
            return themeOverlayContext;
        }
        return context;
    }
}
