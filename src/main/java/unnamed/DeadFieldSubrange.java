/*
 * A Hyperlink subtype built from a start id, an end id and a parent link, whose string form is the
 * parent's toString prefixed with "Dead field value subrange: ".
 */
package unnamed;

/**
 * 死区属性子范围
 */
public final class DeadFieldSubrange extends Hyperlink {
    @Override
    public final String toString() {
        return "Dead field value subrange: ".concat(super.toString());
    }

    public DeadFieldSubrange(int startID, int endID, Hyperlink hyperlink) {
        super(startID, endID, hyperlink);
    }
}
