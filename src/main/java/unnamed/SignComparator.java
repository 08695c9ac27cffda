/*
 * Maps an int sign to a ComparisonChain constant: negative gives LESS, positive gives GREATER and
 * zero gives EQUAL.
 */
package unnamed;

public final class SignComparator extends ComparisonChain {
    public static ComparisonChain fromSign(int sign) {
        return sign < 0 ? ComparisonChain.LESS : sign > 0 ? ComparisonChain.GREATER : ComparisonChain.EQUAL;
    }
}
