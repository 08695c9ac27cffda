/*
 * Holds two lazily built strings from LazyStringSupplier; getString forces the first and returns
 * it, computing it once on the first call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyStrings {

    public static final Lazy lazyValue = LazyKt.lazy(new LazyStringSupplier((byte) 13));
    public static final Lazy lazyOther = LazyKt.lazy(new LazyStringSupplier((byte) 14));

    public static String getString() {
        return (String) LazyStrings.lazyValue.getValue();
    }
}
