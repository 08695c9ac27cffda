/*
 * Holds one UserSource delegate behind the ClipboardHolder type; adds no methods.
 */
package unnamed;

public final class ClipboardManagerWrapper implements ClipboardHolder {
    public final UserSource delegate;

    public ClipboardManagerWrapper(UserSource delegate) {
        this.delegate = delegate;
    }
}
