/*
 * A Compose modifier node that prints as <tail>; attached is set by onAttach and cleared by
 * onDetach.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TailSentinel extends Modifier.Node {
    public boolean attached;

    @Override
    public final void onAttach() {
        attached = true;
    }

    @Override
    public final void onDetach() {
        attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
