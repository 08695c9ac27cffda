/*
 * Wraps a long that equals and hashCode compare by value. toString names three values: 0 is
 * Unspecified, 4294967296 (1 shifted left 32) is Sp, 8589934592 (2 shifted left 32) is Em, and
 * anything else is Invalid.
 */
package unnamed;

public final class nvd {
    public final long a;

    public nvd(long a) {
        this.a = a;
    }

    public static final boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof nvd) {
            return this.a == ((nvd) other).a;
        } else return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        long value = this.a;
        return a(value, 0L) ? "Unspecified" : (a(value, 4294967296L) ? "Sp" : (a(value, 8589934592L) ? "Em" : "Invalid"));
    }
}
