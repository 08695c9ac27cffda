/*
 * Asks a controller to move to the expanded state for kind 0, or to the collapsed state for any
 * other kind. If the controller's onChange hook returns true, it starts an ExpandCollapseLambda
 * undispatched in the held coroutine scope. invoke returns TRUE whether or not the change was
 * accepted.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExpandToggleAction implements Function0 {
    public final byte kind;
    public final ControllerHolder state;
    public final CoroutineScope scope;

    public ExpandToggleAction(ControllerHolder state, CoroutineScope scope, byte kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CoroutineScope scope = this.scope;
        ControllerHolder state = this.state;
        // Kind 0 expands; any other kind collapses.
        switch (kind) {
            case 0:
                if ((Boolean) state.controller.onChange.invoke(ExpandState.Expanded)) {
                    // The byte given to the lambda follows the branch: 0 here for expand, 1 below
                    // for collapse.
                    CoroutineLauncher.startUndispatched(scope, null, new ExpandCollapseLambda(state, null, (byte) 0), 3);
                }
                return Boolean.TRUE;
            default:
                if ((Boolean) state.controller.onChange.invoke(ExpandState.Collapsed)) {
                    CoroutineLauncher.startUndispatched(scope, null, new ExpandCollapseLambda(state, null, (byte) 1), 3);
                }
                return Boolean.TRUE;
        }
    }
}
