/*
 * Holds one shared Lazy value, which a TypeProviderFactory creates on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder8
{
    public static final Lazy lazy;

    static {
        lazy = LazyKt.lazy(new TypeProviderFactory((byte)23));
    }
}
