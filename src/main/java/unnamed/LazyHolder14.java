/*
 * Shared Lazy whose value a DefaultValueSupplier builds once, on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder14 {
    public static final Lazy lazyValue = LazyKt.lazy(new DefaultValueSupplier((byte) 22));
}
