package unnamed;

/**
 * Callback base class with empty default hooks, so a subclass overrides only the change events it
 * handles.
 */
public abstract class ChangeListener3 {
    public void onItemChanged(int index, ItemState item) {
    }

    public void onRangeChanged(int start, AppHelper end) {
    }

    public void onStateChanged(int newState) {
    }

    public void onRemoved(int count) {
    }
}
