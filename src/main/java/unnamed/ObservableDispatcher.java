/*
 * Broadcasts list-change events to the observers registered through android.database.Observable.
 * Each observer is cast to f2b, and the call's arguments are forwarded unchanged. Every notify
 * method walks mObservers from its last index down to 0, so with no observers nothing is called.
 */
package unnamed;

import android.database.Observable;

// Observable that dispatches change notifications to its observers, last registered first.
public final class ObservableDispatcher extends Observable {
    /**
     * True once at least one observer is registered.
     */
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        // Walking backwards means that an observer which unregisters itself inside its callback
        // removes an element already visited, so the remaining observers are still reached.
        int i = this.mObservers.size();
        while (true) {
            i--;
            if (i >= 0) {
                ((f2b) this.mObservers.get(i)).a();
            } else {
                return;
            }
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        int index = this.mObservers.size();
        while (true) {
            index--;
            if (index < 0) {
                return;
            }
            // An observer that is not an f2b throws ClassCastException here, which stops delivery
            // to the observers at lower indexes.
            f2b observer = (f2b) this.mObservers.get(index);
            observer.d(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object obj) {
        int index = this.mObservers.size();
        while (true) {
            index--;
            if (index < 0) {
                return;
            }
            f2b observer = (f2b) this.mObservers.get(index);
            // The payload is forwarded as given, including null.
            observer.b(positionStart, itemCount, obj);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        int index = this.mObservers.size();
        while (true) {
            index--;
            if (index < 0) {
                return;
            }
            f2b observer = (f2b) this.mObservers.get(index);
            observer.c(positionStart, itemCount);
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        int i = this.mObservers.size();
        while (true) {
            i--;
            if (i < 0) {
                return;
            }
            f2b observer = (f2b) this.mObservers.get(i);
            observer.e(fromPosition, toPosition);
        }
    }

    public final void notifyInvalidated() {
        int i = this.mObservers.size();
        while (true) {
            i--;
            if (i >= 0) {
                ((f2b) this.mObservers.get(i)).f();
            } else {
                return;
            }
        }
    }
}
