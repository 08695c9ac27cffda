/*
 * Abstract holder of an active flag and a list of cancel handles. Subclasses implement execute and
 * may override the empty start and child hooks. setActive stores the new flag before it calls the
 * optional onActiveChanged listener, so the listener always reads the updated value.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public abstract class CancellableJobHolder {
    public boolean active;
    public final CopyOnWriteArrayList jobs;
    public Function0 onActiveChanged;

    public abstract void execute();

    public CancellableJobHolder(boolean z) {
        this.active = z;
        this.jobs = new CopyOnWriteArrayList();
    }

    public void onStart() {
    }

    public void onChildAdded(BackEventInfo backEventInfo) {
    }

    public void onChildRemoved(BackEventInfo backEventInfo) {
    }

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so handles added or removed during this loop
     * do not disturb it and are not visited.
     */
    public final void cancelAll() {
        Iterator it = this.jobs.iterator();
        while (it.hasNext()) {
            ((CancelHandle) it.next()).cancel();
        }
    }

    public final void setActive(boolean z) {
        this.active = z;
        Function0 function0 = this.onActiveChanged;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
