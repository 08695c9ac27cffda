/*
 * Defines the audio entry of the editor menu as one shared item with an icon, a title string
 * resource and the analytics name editor_menu_audio.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class EditorAudioMenuItem extends BaseMenuItem implements IconMarker {

    public static final EditorAudioMenuItem AUDIO = new EditorAudioMenuItem((OverlayStyle) BaseAutoLoadActivity.jsAudioIcon.getValue(), R.string.video_editor_menu_audio, "editor_menu_audio");

    public EditorAudioMenuItem(OverlayStyle icon, int titleRes, String analyticsName) {
        super(icon, titleRes, analyticsName);
    }
}
