/*
 * Wraps an IntObjectMap2 so that clear runs while holding this object's monitor.
 */
package unnamed;

import kotlin.Unit;

public final class SynchronizedStore {
    public final IntObjectMap2 store = new IntObjectMap2();

    public final void clear() {
        synchronized (this) {
            this.store.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
