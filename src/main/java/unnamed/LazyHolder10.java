/*
 * One IconFactory3 value, created lazily on first access without locking.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder10 {
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconFactory3((byte) 21));
}
