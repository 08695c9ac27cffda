package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds two shared statics: a kotlin Lazy over CompositionLocalDefault.DEFAULT_INITIALIZER,
 * computed on the first getValue, and one SharedCache created when the class loads.
 */
public abstract class Lazies {
    public static final Lazy DEFAULT_LAZY;
    public static final SharedCache SHARED_CACHE;

    static {
        DEFAULT_LAZY = LazyKt.lazy(CompositionLocalDefault.DEFAULT_INITIALIZER);
        SHARED_CACHE = new SharedCache();
    }
}
