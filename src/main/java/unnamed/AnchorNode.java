/*
 * Hyperlink subtype with no behaviour of its own; it passes its two ints and the Hyperlink
 * argument straight to the superclass constructor.
 */
package unnamed;

public final class AnchorNode extends Hyperlink {
    public AnchorNode(int i, int j, Hyperlink hyperlink) {
        super(i, j, hyperlink);
    }
}
