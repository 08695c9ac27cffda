/*
 * Callbacks for inserting, removing and selecting BackgroundItem entries, clearing the selection,
 * and start and stop events.
 */
package unnamed;

public interface PlaybackListener3 {
    void insertItem(int index, BackgroundItem item);

    void setSelected(BackgroundItem item, boolean selected);

    void clearSelection();

    void removeItem(BackgroundItem item);

    void onStart();

    void onStop();
}
