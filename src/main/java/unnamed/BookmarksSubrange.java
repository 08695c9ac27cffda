/*
 * Hyperlink subclass that keeps the parent's three-argument constructor and only prefixes toString
 * with its own label.
 */
package unnamed;

public final class BookmarksSubrange extends Hyperlink {
    public BookmarksSubrange(int i, int i2, Hyperlink hyperlink) {
        super(i, i2, hyperlink);
    }

    public final String toString() {
        return "BookmarksSubrange ".concat(super.toString());
    }
}
