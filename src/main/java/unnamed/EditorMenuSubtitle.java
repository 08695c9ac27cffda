/*
 * A menu entry built from an overlay style, the general subtitle string and the key
 * "editor_menu_subtitle". EDITOR_MENU resolves the lazy style when the class is first loaded.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class EditorMenuSubtitle extends BaseMenuItem implements IconMarker {
    public static final EditorMenuSubtitle EDITOR_MENU = new EditorMenuSubtitle((OverlayStyle) LazyHolder15.lazyFactory.getValue(), R.string.general_subtitle, "editor_menu_subtitle");

    public EditorMenuSubtitle(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
