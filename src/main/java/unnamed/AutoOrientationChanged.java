/*
 * Value event carrying a single flag for whether automatic orientation is on. Two instances are
 * equal exactly when their flags match, and the hash and string forms derive from that same flag,
 * so they stay consistent with equality.
 */
package unnamed;

public final class AutoOrientationChanged extends FontSettingEvent {
    public final boolean autoOrientationEnabled;

    public AutoOrientationChanged(boolean autoOrientationEnabled) {
        this.autoOrientationEnabled = autoOrientationEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoOrientationChanged)) {
            return false;
        }
        return this.autoOrientationEnabled == ((AutoOrientationChanged) obj).autoOrientationEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.autoOrientationEnabled);
    }

    @Override
    public final String toString() {
        return "AutoOrientationChanged(autoOrientationEnabled=" + this.autoOrientationEnabled + ")";
    }
}
