/*
 * Singleton editor menu entry for adding audio, built from EditorResources.audioAddStyle, the
 * audio-add title string and a fixed key.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class AudioAddMenuItem extends BaseMenuItem implements EditorMenuEntry {
   public static final AudioAddMenuItem INSTANCE = new AudioAddMenuItem((OverlayStyle)EditorResources.audioAddStyle.getValue(), R.string.video_editor_audio_add,
         "editor_audio_menu_add");

   public AudioAddMenuItem(OverlayStyle style, int titleRes, String key) {
      super(style, titleRes, key);
   }
}
