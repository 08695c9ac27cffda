/*
 * Decides whether a device quirk is enabled, using a set of force-enabled quirk classes, a set of
 * force-disabled ones and a default flag. The constructor copies both sets and turns null into an
 * empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;

    public QuirkSettings(boolean enabledWhenDeviceHasQuirk, HashSet forceEnabledQuirks, HashSet forceDisabledQuirks) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        this.forceEnabledQuirks = forceEnabledQuirks == null ? Collections.emptySet() : new HashSet(forceEnabledQuirks);
        this.forceDisabledQuirks = forceDisabledQuirks == null ? Collections.emptySet() : new HashSet(forceDisabledQuirks);
    }

    /**
     * Force-enable is checked first, so a class in both sets yields true. Otherwise a
     * force-disabled class yields false, and an unlisted one yields deviceHasQuirk only when
     * enabledWhenDeviceHasQuirk is true. For example, flag false and deviceHasQuirk true give
     * false.
     */
    public boolean isQuirkEnabled(Class quirk, boolean deviceHasQuirk) {
        if (this.forceEnabledQuirks.contains(quirk)) {
            return true;
        }
        if (this.forceDisabledQuirks.contains(quirk)) {
            return false;
        }
        if (!this.enabledWhenDeviceHasQuirk) {
            return false;
        }
        return deviceHasQuirk;
    }

    public boolean equals(Object other) {
        // The instanceof test runs first, so null returns false.
        if (!(other instanceof QuirkSettings)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        QuirkSettings other2 = (QuirkSettings) other;
        // Sets compare by contents, so settings built from null and from an empty HashSet are
        // equal.
        if (this.enabledWhenDeviceHasQuirk == other2.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, other2.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, other2.forceDisabledQuirks)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(this.enabledWhenDeviceHasQuirk, this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    public String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + '}';
    }
}
