/*
 * Keeps a lock-guarded list of actions. runPending runs and clears the list under the lock and
 * marks the instance done.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActions {

    public boolean done;

    public final Object lock;

    public final ArrayList pendingActions;

    public DeferredActions(ExecutorAlias executor, Callback callback) {

        // Throws NullPointerException on a null executor. Neither the executor nor the callback is
        // stored.
        executor.getClass();

        this.lock = new Object();

        this.pendingActions = new ArrayList<>();

    }

    public final void runPending() {

        synchronized (this.lock) {

            this.done = true;

            // Actions run in list order while the lock is held, so an action must not add to this
            // list during the loop.
            for (Function0 action : (ArrayList<Function0>) this.pendingActions) {

                action.invoke();

            }

            this.pendingActions.clear();

            Unit unit = Unit.INSTANCE;

        }

    }

}
