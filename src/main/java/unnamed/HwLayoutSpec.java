/*
 * Layout spec subclass whose equality ignores its constructor arguments: any two HwLayoutSpec
 * instances are equal, and hashCode returns one constant, keeping both consistent.
 */
package unnamed;

public final class HwLayoutSpec extends LayoutSpec {

    public HwLayoutSpec(LayoutContext context, int plusMinus, Integer tiebreaker) {
        super(context, plusMinus, tiebreaker);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof HwLayoutSpec) {
            HwLayoutType type = HwLayoutType.NONE;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HwLayoutType.ZERO.hashCode();
    }

}
