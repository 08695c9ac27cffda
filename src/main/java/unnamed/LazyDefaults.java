/*
 * Holds a lazy value, built by TypeProviderFactory kind 21 on first access, and the shared
 * AppHelper cacheReader.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyDefaults {
   public static final Lazy lazyProvider = LazyKt.lazy(new TypeProviderFactory((byte) 21));
   public static final AppHelper defaultConfig = AppHelper.cacheReader;
}
