/*
 * Keeps one shared lazy value, which a ServiceFactory creates on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedLazyHolder {
   public static final Lazy lazyValue = LazyKt.lazy(new ServiceFactory((byte)11));
}
