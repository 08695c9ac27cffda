/*
 * Pairs an action with a retry count. The action must be non-null; any int is accepted as the
 * count.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RetryableAction {
    public final int retryCount;
    public final Function0 action;

    public RetryableAction(int retryCount, Function0 action) {
        // getClass() throws on a null action before any field is set.
        action.getClass();
        this.retryCount = retryCount;
        this.action = action;
    }
}
