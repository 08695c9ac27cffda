/*
 * Lifecycle listener that calls w on the held composition when stopped or reset; start does
 * nothing, so stop and reset both end in the same call.
 */
package unnamed;

public final class CompositionDisposer implements StateListener {

    public final androidx.compose.runtime.a composition;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        this.composition.w();
    }

    @Override
    public final void onReset() {
        this.composition.w();
    }

    public CompositionDisposer(androidx.compose.runtime.a composition) {
        super();
        this.composition = composition;
    }

}
