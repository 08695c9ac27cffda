/*
 * Builds FavoriteState objects from dependencies kept at class level. The static initializer
 * creates one AppStateHolder around a TemplateFavoriteRepository and sets up two lazies. create
 * then combines those with freshly built helpers and the caller's controller.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FavoriteStateFactory {

    public static final AppStateHolder APP_STATE_HOLDER;

    public static final Lazy PROJECT_API;

    public static final Lazy EXPORT_QUOTA_SETTLER;

    static {
        // Read only for its initialization side effect.
        SharedConfig sharedConfig = SharedConfigHolder.CONFIG;
        FavoriteStore favoriteStore = new FavoriteStore();
        TemplateFavoriteRepository repository = new TemplateFavoriteRepository(favoriteStore, new DependencyFactory((byte) 1));
        APP_STATE_HOLDER = new AppStateHolder(repository);
        // Neither lazy runs its DependencyFactory until create first calls getValue. After that,
        // the same ProjectApi and ExportQuotaSettler are reused by every later call.
        PROJECT_API = LazyKt.lazy(new DependencyFactory((byte) 2));
        EXPORT_QUOTA_SETTLER = LazyKt.lazy(new DependencyFactory((byte) 3));
    }

    public static FavoriteState create(SafeAreaController userRepository) {
        // Each call builds new helper instances. The AppStateHolder and both lazily built values
        // are shared by every FavoriteState it returns.
        return new FavoriteState((ProjectApi) PROJECT_API.getValue(), new DependencyFactory((byte) 4), new CollectionConstructor((byte) 24), APP_STATE_HOLDER, new PlanResolver(), new DelegatingAdapter(), new AppHelper((byte) 24), new MagnifierHolder((byte) 4), new TrueTimeProvider((byte) 24), userRepository, new MiscHelper(new SystemUtils((byte) 25), new ResHubPrefs((byte) 25)), (ExportQuotaSettler) EXPORT_QUOTA_SETTLER.getValue());
    }
}
