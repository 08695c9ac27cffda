/*
 * Exposes one shared lazy value that LazyInitializer builds on first access, with no locking
 * because the mode is NONE.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyDefaults3 {
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer((byte) 3));
}
