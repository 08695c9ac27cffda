package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

// Lazily created value, initialized without synchronization.
public abstract class LazyHolder4 {
    /**
     * NONE means no locking. First access should come from one thread, because concurrent first
     * calls are unguarded.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconFactory3((byte) 12));
}
