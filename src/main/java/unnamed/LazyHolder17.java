/*
 * Holds one value created lazily by a DefaultCancelAction, with no synchronization, so concurrent
 * first reads may run the initializer more than once.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder17 {
    public static final Lazy lazyValue$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultCancelAction((byte) 10));
}
