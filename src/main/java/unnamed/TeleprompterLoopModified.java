/*
 * An event carrying whether the teleprompter loop is enabled. Two instances are equal exactly when
 * their flags match and the hash comes from the flag alone, so instances compare and deduplicate
 * by value.
 */
package unnamed;

public final class TeleprompterLoopModified extends FontSettingEvent {
    public final boolean teleprompterLoopEnabled;

    public TeleprompterLoopModified(boolean teleprompterLoopEnabled) {
        this.teleprompterLoopEnabled = teleprompterLoopEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TeleprompterLoopModified) && this.teleprompterLoopEnabled == ((TeleprompterLoopModified) obj).teleprompterLoopEnabled);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.teleprompterLoopEnabled);
    }

    @Override
    public final String toString() {
        return "TeleprompterLoopModified(teleprompterLoopEnabled=" + this.teleprompterLoopEnabled + ")";
    }
}
