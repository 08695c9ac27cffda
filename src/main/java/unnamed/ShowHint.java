/*
 * Hint event that pairs a HintType with a count; the one-argument constructor sets count to 0.
 * Equality compares hint by reference and count by value, and hashCode computes 31 *
 * hint.hashCode() + count, so a hint hash of 2 and a count of 3 give 65.
 */
package unnamed;

public final class ShowHint implements HintEvent {
    public final HintType hint;
    public final int count;

    public ShowHint(HintType type, int count) {
        this.hint = type;
        this.count = count;
    }

    public ShowHint(HintType type) {
        this.hint = type;
        this.count = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowHint)) return false;
        ShowHint showhint = (ShowHint) other;
        if (this.hint != showhint.hint) return false;
        return this.count == showhint.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count) + (this.hint.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowHint(hint=" + this.hint + ", count=" + this.count + ")";
    }
}
