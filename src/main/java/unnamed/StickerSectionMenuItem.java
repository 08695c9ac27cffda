/*
 * BaseMenuItem subclass with one shared STICKER entry, built from a lazily computed overlay style,
 * the sticker label string resource and a matching key.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class StickerSectionMenuItem extends BaseMenuItem {
    /**
     * Loading this class forces the lazy overlay style value to be computed.
     */
    public static final StickerSectionMenuItem STICKER =
            new StickerSectionMenuItem(
                    (OverlayStyle) LazyHolder12.lazyValue.getValue(),
                    R.string.editor_section_menu_sticker, "editor_section_menu_sticker");

    public StickerSectionMenuItem(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
