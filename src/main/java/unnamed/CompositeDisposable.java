/*
 * StateListener that holds a set of listeners and a queue of pending entries, created with room
 * for 16. onStart walks the queue's filled slots, removes each entry's listener from the set and
 * forwards onStart to it. onReset and onStop do nothing.
 */
package unnamed;

import java.util.Set;

public final class CompositeDisposable implements StateListener {
    public final Set listeners;
    public final KeyboardEventQueue pending;

    public CompositeDisposable(Set set) {
        this.listeners = set;
        this.pending = new KeyboardEventQueue(new IndexedValue2[16]);
    }

    @Override
    public final void onStart() {
        Object[] elements = this.pending.elements;
        int size = this.pending.size;
        // Only the first size slots are read, since the backing array can be longer than the
        // number of entries.
        for (int i = 0; i < size; ++i) {
            StateListener listener = ((IndexedValue2)elements[i]).value;
            this.listeners.remove(listener);
            listener.onStart();
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onStop() {
    }
}
