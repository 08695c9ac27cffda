/*
 * Wraps one ContentInfoSource and returns that source's toString text as its own.
 */
package unnamed;

public final class WrapperValue {
    public final ContentInfoSource value;

    public WrapperValue(ContentInfoSource value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value.toString();
    }
}
