/*
 * An immutable font-setting event that carries one alpha value and compares by value, so two
 * events with the same alpha are equal.
 */
package unnamed;

public final class BackgroundAlphaModified extends FontSettingEvent {
    public final int alpha;

    public BackgroundAlphaModified(int i2) {
        this.alpha = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the exact class and the same alpha, which keeps it consistent with
        // hashCode below.
        return this == obj || ((obj instanceof BackgroundAlphaModified) && this.alpha == ((BackgroundAlphaModified) obj).alpha);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.alpha);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatAround(this.alpha, "BackgroundAlphaModified(alpha=", ")");
    }
}
