/*
 * Pairs a given ComposeState with a second state from androidx.compose.runtime.e.b, started at 0.
 */
package unnamed;

public final class MutableStateHolder {
    public final ComposeState state;
    public final AvatarRouteArgs selectedIndex;

    public MutableStateHolder(ComposeState initialState) {
        this.state = initialState;
        this.selectedIndex = androidx.compose.runtime.e.b(0);
    }
}
