/*
 * Defines two entries for the editor object menu. Each has no icon, a string resource for its
 * title and a key string. Both constants are created once, in the static block.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import com.rennovel.vlogger.R;

public final class EditorObjectMenuItem extends BaseMenuItem {
    public static final EditorObjectMenuItem TEXT_STICKER;
    public static final EditorObjectMenuItem TEMPLATE;

    static {
        TEXT_STICKER = new EditorObjectMenuItem((ImageVector)null, R.string.keyword_text_sticker_tab, "editor_object_menu_text_sticker");
        TEMPLATE = new EditorObjectMenuItem((ImageVector)null, R.string.editor_object_menu_title_template, "editor_object_menu_title_template");
    }

    public EditorObjectMenuItem(ImageVector style, int titleRes, String key) {
        super(style, titleRes, key);
    }
}
