/*
 * Realign action carrying an ApplyResultPage; two instances are equal only when they hold the very
 * same wording object.
 */
package unnamed;

public final class ConfirmRealign implements RealignAction {
    public final ApplyResultPage wording;

    public ConfirmRealign(ApplyResultPage wording) {
        this.wording = wording;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConfirmRealign) {
                ConfirmRealign other = (ConfirmRealign) o;
                // This is a reference comparison, not equals(). hashCode also reads wording, so
                // wording must be non-null.
                if (wording == other.wording) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return wording.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmRealign(wording=" + wording + ")";
    }
}
