/*
 * Contract for applying insert, update, move, remove and clear edits to a list that tracks a
 * current item.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface MutableListEditor {
    Object currentItem();
    void addItem(Object node);
    void insertAt(int index, Object instance);
    void updateAt(int index, Object instance);
    void onRangeMoved(int from, int to, int count);
    void onRangeRemoved(int index, int count);
    void clear();
    void finish();
    default void flushPending() {}
    /**
     * Passes the current item first and the given value second.
     */
    default void invokeWithItem(Object value, Function2 function) { function.invoke(currentItem(), value); }
}
