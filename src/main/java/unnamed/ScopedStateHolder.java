/*
 * Extends PendingActions, built from a table and a truncate flag, with one fixed MediaItem2
 * reference.
 */
package unnamed;

public final class ScopedStateHolder extends PendingActions {

    public final MediaItem2 stateHolder;

    public ScopedStateHolder(OtfAwareGlyfTable txConfigTable, MediaItem2 stateHolder, boolean truncateExisting) {
        super(txConfigTable, truncateExisting);
        this.stateHolder = stateHolder;
    }
}
