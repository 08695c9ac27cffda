/*
 * Single shared menu item built from a lazily held OverlayStyle, the sticker menu string resource
 * and the key editor_menu_sticker.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class StickerMenuItem extends BaseMenuItem implements IconMarker {
    public static final StickerMenuItem stickerMenuItem = new StickerMenuItem((OverlayStyle) LazyHolder12.lazyValue.getValue(), R.string.video_editor_menu_sticker, "editor_menu_sticker");

    public StickerMenuItem(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
