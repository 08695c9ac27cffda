/*
 * Immutable pair of point counts with value equality over both fields and a readable toString such
 * as "SvipBuyPoints(shortfallPoints=3, consumedPoints=5)".
 */
package unnamed;

public final class SvipBuyPoints implements BuyPoints {
    public final int shortfallPoints;
    public final int consumedPoints;

    public SvipBuyPoints(int shortfallPoints, int consumedPoints) {
        this.shortfallPoints = shortfallPoints;
        this.consumedPoints = consumedPoints;
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInts(shortfallPoints, consumedPoints, "SvipBuyPoints(shortfallPoints=", ", consumedPoints=", ")");
    }

    @Override
    public final int hashCode() {
        // 31 times the first hash plus the second, so order matters: (3, 5) gives 93 + 5 = 98
        // while (5, 3) gives 155 + 3 = 158.
        int hashCode = Integer.hashCode(shortfallPoints) * 31;
        return Integer.hashCode(consumedPoints) + hashCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SvipBuyPoints)) {
            return false;
        }
        SvipBuyPoints otherPoints = (SvipBuyPoints) other;
        if (shortfallPoints != otherPoints.shortfallPoints) {
            return false;
        }
        return consumedPoints == otherPoints.consumedPoints;
    }
}
