/*
 * Menu entry for the subtitle style option. SUBTITLE_STYLE is built at class load from the lazily
 * held subtitle style, its string resource and the key editor_subtitle_menu_style.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class SubtitleStyleMenuItem extends BaseMenuItem implements EditorMenuEntry {
    public static final SubtitleStyleMenuItem SUBTITLE_STYLE = new SubtitleStyleMenuItem((OverlayStyle) OverlayStyles.subtitleStyle.getValue(), R.string.video_editor_subtitle_menu_style, "editor_subtitle_menu_style");

    public SubtitleStyleMenuItem(OverlayStyle overlayStyle, int i, String str) {
        super(overlayStyle, i, str);
    }
}
