/*
 * Static holder of a value built on first access by an IconFactory3 made with byte 23, with no
 * locking because the mode is NONE.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder12 {
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconFactory3((byte) 23));
}
