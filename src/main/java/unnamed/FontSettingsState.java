/*
 * Event carrying a ScriptPromptSettings.FontSettings value; the constructor rejects null with
 * NullPointerException through getClass.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.ScriptPromptSettings;

public final class FontSettingsState extends FontSettingEvent {
    public final ScriptPromptSettings.FontSettings fontSettings;

    public FontSettingsState(ScriptPromptSettings.FontSettings fontSettings) {
        super();
        fontSettings.getClass();
        this.fontSettings = fontSettings;
    }
}
