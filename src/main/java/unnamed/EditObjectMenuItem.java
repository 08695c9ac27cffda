/*
 * Declares the single edit entry of the editor object menu. It is built once at class load with
 * the default overlay style, the edit string resource and that resource's key name.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class EditObjectMenuItem extends BaseMenuItem {
    public static final EditObjectMenuItem instance;

    static {
        EditObjectMenuItem editObjectMenuItem = new EditObjectMenuItem((OverlayStyle) OverlayStyles.defaultStyle.getValue(), R.string.editor_object_menu_edit, "editor_object_menu_edit");
        instance = editObjectMenuItem;
    }

    public EditObjectMenuItem(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
