package unnamed;

import com.rennovel.vlogger.android.entity.TeleprompterMode;

/**
 * Event carrying a TeleprompterMode, with equality and hashing based only on that mode.
 */
public final class ModeModified extends ConfigChangeEvent {
    public final TeleprompterMode mode;

    public ModeModified(TeleprompterMode mode) {
        // A null mode throws NullPointerException here, so hashCode and toString can use the field
        // directly.
        mode.getClass();
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        // Compares modes by reference (==), not by equals.
        return object0 instanceof ModeModified ? this.mode == ((ModeModified)object0).mode : false;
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
