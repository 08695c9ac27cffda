/*
 * Comparator with two shared instances. NATURAL (kind 0) orders by compareTo, and REVERSE (any
 * other kind) compares the arguments swapped. reverse() maps each to the other singleton, and
 * toString labels them in Ordering style.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends ye9 implements Serializable
{
    public static final NaturalOrdering NATURAL;
    public static final NaturalOrdering REVERSE;
    public final byte kind;
    
    static {
        NATURAL = new NaturalOrdering((byte)0);
        REVERSE = new NaturalOrdering((byte)1);
    }
    
    public NaturalOrdering(final byte kind) {
        super(0);
        this.kind = kind;
    }
    
    @Override
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                final Comparable comparable = (Comparable)o;
                final Comparable comparable2 = (Comparable)o2;
                // Both getClass() calls turn a null argument into NullPointerException before
                // compareTo runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                final Comparable comparable = (Comparable)o;
                final Comparable comparable2 = (Comparable)o2;
                comparable.getClass();
                // Identical references return 0 without calling compareTo. Otherwise compare(1, 2)
                // returns 2.compareTo(1), which is positive, so larger values sort first.
                return comparable == comparable2 ? 0 : comparable2.compareTo(comparable);
            }
        }
    }
    
    @Override
    public final ye9 reverse() {
        switch (this.kind) {
            case 0: {
                // Returns the shared singleton rather than a new object, so reverse().reverse() on
                // NATURAL gives back NATURAL itself.
                return NaturalOrdering.REVERSE;
            }
            default: {
                return NaturalOrdering.NATURAL;
            }
        }
    }
    
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return "Ordering.natural()";
            }
            default: {
                return "Ordering.natural().reverse()";
            }
        }
    }
}
