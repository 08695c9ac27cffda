/*
 * Stateless default factory that builds a new DefaultEventForwarder on each call; all instances
 * are equal and share a class-based hash code.
 */
package unnamed;

public final class DefaultProviderFactory2 implements ProviderFactory3 {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultProviderFactory2;
    }

    @Override
    public final int hashCode() {
        return DefaultProviderFactory2.class.hashCode();
    }

    @Override
    public final EventForwarder create(StoreOwner storeOwner, IconProvider iconProvider) {
        return new DefaultEventForwarder(storeOwner, iconProvider);
    }
}
