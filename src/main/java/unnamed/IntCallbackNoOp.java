/*
 * An index listener that ignores every index it receives.
 */
package unnamed;

public final class IntCallbackNoOp implements IndexListener {
    @Override
    public final void onIndex(int i) {
    }
}
