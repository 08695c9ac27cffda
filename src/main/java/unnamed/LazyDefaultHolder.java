/*
 * One shared Lazy whose value comes from ResourceSupplier(28) on first access, without locking.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaultHolder {
    public static final Lazy lazyDefault = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ResourceSupplier((byte) 28));
}
