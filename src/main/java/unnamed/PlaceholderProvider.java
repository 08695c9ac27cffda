/*
 * Has one getter, called whenever a placeholder drawable is needed; each implementation chooses
 * the drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Supplies the drawable shown while the real content is missing (EmptyPlaceholder supplies none).
 */
public interface PlaceholderProvider {
    Drawable getPlaceholder();
}
