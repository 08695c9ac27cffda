/*
 * Supplies one int of an IntPairSource as a boxed Integer. Selector 0 picks first, and any other
 * byte, such as 1 or -1, picks second. The source's fields are read on each get call, not at
 * construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class SelectedIntSupplier implements Supplier {
    public final byte selector;
    public final IntPairSource source;

    public SelectedIntSupplier(IntPairSource intPairSource, byte selector) {
        this.selector = selector;
        this.source = intPairSource;
    }

    @Override
    public final Object get() {
        byte selector = this.selector;
        IntPairSource intPairSource = this.source;
        switch (selector) {
            case 0:
                return Integer.valueOf(intPairSource.first);
            default:
                return Integer.valueOf(intPairSource.second);
        }
    }
}
