/*
 * Placeholder provider that always returns null, supplying no drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class EmptyPlaceholder implements PlaceholderProvider {
    @Override
    public final Drawable getPlaceholder() {
        return null;
    }
}
