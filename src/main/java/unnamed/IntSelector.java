/*
 * Maps a Span3 to one of its ints: variant 0 gives getEnd() and any other variant gives
 * getStart(); any other object type fails the cast.
 */
package unnamed;

public final class IntSelector implements java.util.function.ToIntFunction {

    public final byte variant;

    public IntSelector(byte b) {
        this.variant = b;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.variant) {
            case 0:
                return ((Span3) obj).getEnd();
            default:
                return ((Span3) obj).getStart();
        }
    }
}
