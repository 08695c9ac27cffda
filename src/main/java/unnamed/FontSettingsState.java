package unnamed;

import com.rennovel.vlogger.android.entity.ScriptPromptSettings;

public final class FontSettingsState extends BaseFontState {
    public final ScriptPromptSettings.FontSettings fontSettings;

    public FontSettingsState(ScriptPromptSettings.FontSettings fontSettings) {
        super();
        fontSettings.getClass();
        this.fontSettings = fontSettings;
    }
}
