/*
 * Observer base in which each range insert, remove, move or change callback delegates to the
 * abstract onChanged. Subclasses need only implement that one method, and onInvalidated does
 * nothing unless overridden.
 */
package unnamed;

public abstract class AdapterChangeObserver {
    public abstract void onChanged();

    public void onItemRangeChanged(int i, int i2, Object obj) {
        onChanged();
    }

    public void onItemRangeInserted(int i, int i2) {
        onChanged();
    }

    public void onItemRangeMoved(int i, int i2) {
        onChanged();
    }

    public void onItemRangeRemoved(int i, int i2) {
        onChanged();
    }

    public void onInvalidated() {
    }
}
