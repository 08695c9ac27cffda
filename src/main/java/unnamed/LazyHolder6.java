/*
 * Holds one lazily created value from TaggedFactory id 14, initialized without synchronization.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder6 {
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaggedFactory((byte) 14));
}
