/*
 * Finds the reported range [start, end) that contains target and stores its bounds in matchStart
 * and matchEnd, which stay -1 until a match is found.
 */
package unnamed;

public final class IndexRangeMatcher implements MatchCallback {
    public final int target;
    public int matchStart = -1;
    public int matchEnd = -1;

    public IndexRangeMatcher(int i) {
        this.target = i;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean accept(CharSequence input, int i, int i2, GlyphInfo group) {
        int i3 = this.target;
        // Returning true asks for more ranges. With target 5, range 2..5 continues, range 4..7
        // records 4 and 7 and stops, and a range starting at 6 stops with nothing recorded.
        if (i > i3 || i3 >= i2) {
            return i2 <= i3;
        }
        this.matchStart = i;
        this.matchEnd = i2;
        return false;
    }
}
