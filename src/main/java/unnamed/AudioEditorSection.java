/*
 * Audio section menu item, shared as INSTANCE and built from the lazy default icon, a string
 * resource id and a matching key string.
 */
package unnamed;

import com.rennovel.vlogger.R;

/**
 * 音频片段编辑部分菜单项。
 */
public final class AudioEditorSection extends BaseMenuItem {
    public static final AudioEditorSection INSTANCE = new AudioEditorSection((MenuIcon) LazyDefaults.ICON.getValue(), R.string.editor_section_menu_audio, "editor_section_menu_audio");

    public AudioEditorSection(MenuIcon item, int adapter, String payload) {
        super(item, adapter, payload);
    }
}
