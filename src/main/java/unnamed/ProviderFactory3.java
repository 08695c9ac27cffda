/*
 * Factory contract for event forwarders, with a shared default implementation.
 */
package unnamed;

public interface ProviderFactory3 {
    public static final DefaultProviderFactory2 DEFAULT = new DefaultProviderFactory2();

    EventForwarder create(StoreOwner storeOwner, IconProvider iconProvider);
}
