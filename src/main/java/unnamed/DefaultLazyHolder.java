/*
 * Holds one shared value built by IconFactory3 on first access, with no locking around creation.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DefaultLazyHolder {
   public static final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new IconFactory3((byte) 15));
}
