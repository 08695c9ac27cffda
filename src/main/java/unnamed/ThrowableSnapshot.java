/*
 * Copies a Throwable's message, class name, cause chain, suppressed throwables and stack trace
 * into a tree of snapshots. Each throwable visited is added to the shared set, and one already in
 * the set is not snapshotted again, which stops cycles through causes or suppressed lists.
 */
package unnamed;

import java.util.LinkedList;
import java.util.Set;

public final class ThrowableSnapshot {
    public final String message;
    public final ThrowableSnapshot cause;
    public final String className;
    public final ThrowableSnapshot[] suppressed;
    public final ActionAdapter[] stackTrace;

    public ThrowableSnapshot(Throwable th, Set set) {
        set.add(th);
        this.message = th.getMessage();
        // A cause already in the set, including th itself, leaves cause null.
        if (th.getCause() == null || set.contains(th.getCause())) {
            this.cause = null;
        } else {
            this.cause = new ThrowableSnapshot(th.getCause(), set);
        }
        this.className = th.getClass().getName();
        Throwable[] suppressed = th.getSuppressed();
        LinkedList linkedList = new LinkedList();
        for (Throwable th2 : suppressed) {
            if (!set.contains(th2)) {
                linkedList.add(new ThrowableSnapshot(th2, set));
            }
        }
        // Suppressed throwables seen earlier are left out, so this array can be shorter than
        // getSuppressed().
        this.suppressed = (ThrowableSnapshot[]) linkedList.toArray(new ThrowableSnapshot[0]);
        StackTraceElement[] stackTrace = th.getStackTrace();
        this.stackTrace = new ActionAdapter[stackTrace.length];
        for (int i = 0; i < stackTrace.length; i++) {
            this.stackTrace[i] = new ActionAdapter(stackTrace[i]);
        }
    }
}
