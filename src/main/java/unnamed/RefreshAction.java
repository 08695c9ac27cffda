/*
 * Function0 used as the pull-to-refresh callback. invoke sets refreshing to true before it calls
 * onRefresh, so the indicator is already on when any reload starts, and it returns Unit as a
 * Kotlin lambda would.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * onRefresh of the project list's pull-to-refresh (kind 7): raises the refreshing flag, then asks
 * the caller to reload. RefreshResetEffect lowers the flag once the projects change.
 */
public final class RefreshAction implements Function0 {
    /**
     * Stored by the constructor but never read by invoke.
     */
    public final byte kind;
    public final Function0 onRefresh;
    public final MutableState refreshing;

    public RefreshAction(Function0 onRefresh, MutableState refreshing, byte kind) {
        this.kind = kind;
        this.onRefresh = onRefresh;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke() {
        this.refreshing.setValue(Boolean.TRUE);
        this.onRefresh.invoke();
        return Unit.INSTANCE;
    }
}
