/*
 * Adds display-cutout handling on top of the platform WindowInsets held in c. It can return insets
 * with the cutout consumed, expose the current cutout wrapped in kw4 or null, and compare
 * instances field by field.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends i8f {
    public DisplayCutoutWindowInsets(q8f windowInsetsCompat, DisplayCutoutWindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutWindowInsets(q8f windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    // Returns these insets with the display cutout consumed.
    @Override
    public q8f a() {
        return q8f.h(null, c.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets displayCutoutWindowInsets = (DisplayCutoutWindowInsets) obj;
        // Equality needs c and g equal through Objects.equals and h matched through h8f.C, while
        // hashCode hashes only c; objects that are equal therefore always share a hash, though
        // unequal ones may collide.
        return Objects.equals(c, displayCutoutWindowInsets.c) && Objects.equals(g, displayCutoutWindowInsets.g)
                && h8f.C(h, displayCutoutWindowInsets.h);
    }

    // Wraps the platform display cutout, or returns null when there is none.
    @Override
    public kw4 f() {
        DisplayCutout displayCutout = c.getDisplayCutout();
        if (displayCutout == null) {
            return null;
        }
        return new kw4(displayCutout);
    }

    @Override
    public int hashCode() {
        // Relies on c being non-null, since hashCode is called on it directly.
        return c.hashCode();
    }
}
