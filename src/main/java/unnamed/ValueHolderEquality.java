/*
 * Bases equality and hashing only on the e08 held in valueHolder. Two instances are equal when
 * their holders are equal, and hashCode returns the holder's hash so the two stay consistent.
 */
package unnamed;

public final class ValueHolderEquality extends qf7 {
    public final e08 valueHolder = new e08();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueHolderEquality) || !((ValueHolderEquality) obj).valueHolder.equals(this.valueHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.valueHolder.hashCode();
    }
}
