/*
 * Defines the editor's mirror menu entry as one shared instance, pairing the mirror icon style
 * with its label string and the identifier "editor_menu_mirror".
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class MirrorMenuItem extends BaseMenuItem implements IconMarker {
    public static final MirrorMenuItem MIRROR_ITEM = new MirrorMenuItem((OverlayStyle) ImageVectorFactory.mirror.getValue(), R.string.video_player_mirror_button_text, "editor_menu_mirror");

    public MirrorMenuItem(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
