/*
 * Listener for drawable ready, cleared and failed events; each method defaults to doing nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {

    default void onDrawableReady(Drawable drawable) {}

    default void onDrawableCleared(Drawable drawable) {}

    default void onDrawableFailed(Drawable drawable) {}

}
