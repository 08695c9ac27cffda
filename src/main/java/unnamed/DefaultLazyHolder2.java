/*
 * Lazily builds one shared default instance on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultLazyHolder2 {
    public static final Lazy defaultInstance$delegate = LazyKt.lazy(new LazyValueFactory((byte) 23));
}
