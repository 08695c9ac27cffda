/*
 * Each get asks the view host's cache for the key's instance, passing a ServiceLocator2 built from
 * the host and the key.
 */
package unnamed;

public final class LazyValueProvider implements ValueSource {
    public final DependencyKey clazz;
    public final ViewHost store;

    public LazyValueProvider(DependencyKey dependencyKey, ViewHost viewHost) {
        this.clazz = dependencyKey;
        this.store = viewHost;
    }

    @Override
    public final Object get() {
        ViewHost viewHost = this.store;
        return viewHost.cache.getOrCreate(new ServiceLocator2(viewHost, this.clazz));
    }
}
