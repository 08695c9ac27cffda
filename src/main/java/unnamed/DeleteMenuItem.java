/*
 * Defines the delete entry of the object menu as a shared singleton, using the default overlay
 * style, the delete string resource and a tag matching that resource name.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class DeleteMenuItem extends BaseMenuItem {

    public static final DeleteMenuItem DELETE = new DeleteMenuItem((OverlayStyle) OverlayStyles.defaultStyle.getValue(), R.string.editor_object_menu_delete, "editor_object_menu_delete");

    public DeleteMenuItem(OverlayStyle overlayStyle, int resource, String tag) {
        super(overlayStyle, resource, tag);
    }
}
