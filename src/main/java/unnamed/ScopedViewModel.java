/*
 * Shared static state: a main scope, a lazily injected ApiProvider and an items flow that starts
 * empty; loading the class launches PresetAvatarLoader in that scope.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public abstract class ScopedViewModel implements AvatarStores {

    public static final ManagedScope ioScope = CoroutineScopesKt.createMainScope();

    public static final Lazy injectedService = LazyFactory.inject(ApiProvider.class);

    public static final MutableValueFlow items = ExportDialogs.nullSafeWrap(CollectionsKt.emptyList());

    static {
        CameraHelpers.launch(ioScope, null, new PresetAvatarLoader(2, null), 3);
    }
}
