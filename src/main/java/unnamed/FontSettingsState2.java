/*
 * A FontSettingEvent that carries one ScriptPromptSettings.FontSettings value, set once in the
 * constructor.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.ScriptPromptSettings;

public final class FontSettingsState2 extends FontSettingEvent {
  public final ScriptPromptSettings.FontSettings fontSettings;

  public FontSettingsState2(ScriptPromptSettings.FontSettings fontSettings) {
    this.fontSettings = fontSettings;
  }
}
