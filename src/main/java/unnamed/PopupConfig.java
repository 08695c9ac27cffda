/*
 * Holds shared static popup settings: a LogCategory.Popup default, one coroutine scope built from
 * MainDispatchers' default filter plus IoDispatcher2.INSTANCE, and a ServiceFactory2 value that is
 * created lazily on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

public abstract class PopupConfig {
    public static final LogCategory defaultPlacement = LogCategory.Popup;
    public static final CoroutineScope2 scope;
    public static final Lazy lazyFactory;

    static {
        DefaultFilter filter = MainDispatchers.getDefaultFilter();
        DispatcherRegistry registry = DispatcherProvider.registry;
        scope = CoroutineScopesKt.createScope(
            CoroutineContext.Element.DefaultImpls.plus(
                filter,
                IoDispatcher2.INSTANCE
            )
        );
        lazyFactory = LazyKt.lazy(new ServiceFactory2((byte) 7));
    }
}
