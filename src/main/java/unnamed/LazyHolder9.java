/*
 * Holds one value, created by new IconFactory3((byte)17) on first access.
 * LazyThreadSafetyMode.NONE adds no locking, so access it from a single thread.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder9 {
   public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconFactory3((byte)17));
}
