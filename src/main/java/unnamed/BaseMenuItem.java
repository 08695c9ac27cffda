/*
 * Immutable once built: the three public final fields are set only by the constructor, so one
 * entry can be shared across rows.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Base of the editor's menu entries: the icon (null for entries drawn without one), the string
 * resource of the title and the tag naming the entry. Menu rows read all three; entries are
 * shared instances compared by identity.
 */
public abstract class BaseMenuItem {
    public final ImageVector icon;
    public final int titleRes;
    public final String tag;

    public BaseMenuItem(ImageVector icon, int titleRes, String tag) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.tag = tag;
    }
}
