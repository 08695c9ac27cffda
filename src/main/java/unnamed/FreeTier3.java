/*
 * Immutable value holding a lifetime free duration. Equality and hash code rest on that single
 * int, and toString builds a FreeTier(...) text.
 */
package unnamed;

public final class FreeTier3 {
    public final int lifetimeFreeDuration;

    public FreeTier3(int i) {
        this.lifetimeFreeDuration = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FreeTier3) && this.lifetimeFreeDuration == ((FreeTier3) obj).lifetimeFreeDuration;
    }

    public final int hashCode() {
        // Equal values share the int itself as their hash.
        return this.lifetimeFreeDuration;
    }

    public final String toString() {
        return ConversionUtils.concatAround(this.lifetimeFreeDuration, "FreeTier(lifetimeFreeDuration=", ")");
    }
}
