/*
 * Exposes the given ActionDispatcher3 through StoreOwner and also holds selectedColor, a qu8
 * started from ia7(0L) that is kept apart from the store.
 */
package unnamed;

public final class StoreHolder implements StoreOwner {
    public final ActionDispatcher3 store;
    public final qu8 selectedColor;

    public StoreHolder(ActionDispatcher3 store) {
        this.store = store;
        this.selectedColor = androidx.compose.runtime.e.e(new ia7(0L));
    }

    @Override
    public final ActionDispatcher3 getStore() {
        return this.store;
    }
}
