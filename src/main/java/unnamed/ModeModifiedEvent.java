/*
 * Event carrying a TeleprompterMode, with equality and hashing based on that mode and a readable
 * toString.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.TeleprompterMode;

public final class ModeModifiedEvent extends FontSettingEvent {
    public final TeleprompterMode mode;

    public ModeModifiedEvent(TeleprompterMode teleprompterMode) {
        super();
        // Null check: getClass() throws NullPointerException for a null mode before it is stored.
        teleprompterMode.getClass();
        this.mode = teleprompterMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeModifiedEvent)) {
            return false;
        }
        // Modes are compared by reference identity, not by equals().
        return this.mode == ((ModeModifiedEvent) obj).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "ModeModified(mode=" + this.mode + ')';
    }
}
