package unnamed;

import com.rennovel.vlogger.android.entity.TeleprompterMode;

/**
 * Event carrying the teleprompter mode the user switched to.
 */
public final class FontModeEvent extends FontSettingEvent {
    public final TeleprompterMode mode;

    public FontModeEvent(TeleprompterMode mode) {
        this.mode = mode;
    }
}
