package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Holds one value built lazily by IconFactory3 on first access, with no locking.
 */
public abstract class LazyHolder7 {
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconFactory3((byte) 16));
}
