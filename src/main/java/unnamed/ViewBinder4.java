/*
 * Callback interface that binds one list position into a PointerCountedSegment view.
 */
package unnamed;

public interface ViewBinder4 {
    /**
     * Binds the item at position into the given view.
     */
    void bind(PointerCountedSegment view, int position);
}
