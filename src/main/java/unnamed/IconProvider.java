/*
 * Abstract icon source that supplies both a ready Drawable and an ImageRequest2 for the same icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class IconProvider {
    public abstract Drawable getDrawable();

    public abstract ImageRequest2 getSource();
}
