/*
 * View model holding a value that ResourceFactory builds on first access to lazyValue, not at
 * construction.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyResourceViewModel extends CloseableViewModel {

    public final Lazy lazyValue = LazyKt.lazy(new ResourceFactory((byte) 8));
}
