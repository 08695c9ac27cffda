package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsetsKt {
    /**
     * Returns the optical insets of the drawable.
     */
    public static Insets getOpticalInsets(Drawable receiver) {
        // The public Drawable.getOpticalInsets method exists only from Android API level 29.
        return receiver.getOpticalInsets();
    }
}
