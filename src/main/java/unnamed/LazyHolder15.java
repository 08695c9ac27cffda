/*
 * Lazily builds one value from IconFactory3 kind 4 on first access, with no locking.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder15 {
    public static final Lazy lazyFactory = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconFactory3((byte) 4));
}
