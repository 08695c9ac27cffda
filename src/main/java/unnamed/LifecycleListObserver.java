/*
 * Keeps target in a shared observer list by lifecycle event. It is added on ON_START, or on every
 * event when addOnStart is set, and removed on ON_STOP. The contains checks prevent duplicates.
 * With addOnStart set, an ON_STOP event first re-adds the target and then removes it, so it ends
 * up absent.
 */
package unnamed;

import java.util.List;

public final class LifecycleListObserver implements EventObserver {
    public final boolean addOnStart;
    public final List observers;
    public final CollectionState target;

    public LifecycleListObserver(CollectionState collectionState, List observers, boolean z) {
        this.addOnStart = z;
        this.observers = observers;
        this.target = collectionState;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent lifecycleEvent) {
        boolean addOnStart = this.addOnStart;
        List observers = this.observers;
        CollectionState target = this.target;
        if (addOnStart && !observers.contains(target)) {
            observers.add(target);
        }
        if (lifecycleEvent == LifecycleEvent.ON_START && !observers.contains(target)) {
            observers.add(target);
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            observers.remove(target);
        }
    }
}
