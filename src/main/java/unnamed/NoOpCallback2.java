/*
 * Callback whose onCallback does nothing, for callers that require an instance.
 */
package unnamed;

public final class NoOpCallback2 implements SimpleCallback {
    @Override
    public final void onCallback() {
    }
}
