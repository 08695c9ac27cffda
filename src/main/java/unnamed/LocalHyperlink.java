/*
 * Hyperlink that passes its start, end and containing hyperlink to the base and prints a fixed
 * label.
 */
package unnamed;

public final class LocalHyperlink extends Hyperlink {

    public LocalHyperlink(final int start, final int end, final Hyperlink container) {
        super(start, end, container);
    }

    @Override
    public String toString() {
        return "Local hyperlink text";
    }

}
