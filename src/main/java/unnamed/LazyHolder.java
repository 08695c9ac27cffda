/*
 * Holds one process-wide Lazy whose value comes from a LazyInitializer of kind 1.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy lazy = LazyKt.lazy(new LazyInitializer((byte) 1));
}
