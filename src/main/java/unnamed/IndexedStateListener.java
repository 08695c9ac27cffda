package unnamed;

/**
 * {@link IndexedValue2} holding a {@link StateListener}.
 */
public final class IndexedStateListener extends IndexedValue2 {
    /**
     * Adds only the StateListener value type; value and index pass straight to IndexedValue2.
     */
    public IndexedStateListener(StateListener value, int index) {
        super(value, index);
    }
}
