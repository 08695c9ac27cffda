/*
 * A Hyperlink subclass that only wraps the parent's toString as "DeadFieldValueSubrange (…)".
 */
package unnamed;

public final class DeadFieldValueSubrange extends Hyperlink {
    @Override
    public final String toString() {
        return HashUtils.appendAll(new StringBuilder("DeadFieldValueSubrange ("), super.toString(), ")");
    }

    public DeadFieldValueSubrange(int i, int i2, Hyperlink hyperlink) {
        super(i, i2, hyperlink);
    }
}
