/*
 * Routes a few View operations through a version-specific helper chosen once when the class loads.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils2 {
    public static ViewUtilsApi19 impl;
    public static final TypedProperty TRANSLATION_ALPHA;

    public static void setClipBounds(View view, int left, int top, int right, int bottom) {
        impl.applyLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setLayerType(int i, View view) {
        impl.setViewFlagsMasked(i, view);
    }

    static {
        // Android 10 (API 29) and newer get ViewUtilsApi29, while older releases use
        // ViewUtilsApi19.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsApi19();
        }
        // A Float-valued property named translationAlpha.
        TRANSLATION_ALPHA = new TypedProperty(Float.class, "translationAlpha", (byte) 14);
        new TypedProperty(Rect.class, "clipBounds", (byte) 15);
    }
}
