/*
 * Contract for adding and removing listeners that receive a host's multi-window mode changes.
 */
package unnamed;

public interface MultiWindowModeHost {
    void addOnMultiWindowModeChangedListener(MultiWindowModeChangedListener multiWindowModeChangedListener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeChangedListener multiWindowModeChangedListener);
}
