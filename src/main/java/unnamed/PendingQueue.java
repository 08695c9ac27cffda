/*
 * Process-wide shared holder for a depth counter and a deque, reached through INSTANCE. It has no
 * methods and no locking, so callers must keep the counter and the queue consistent themselves.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class PendingQueue {
    public static final PendingQueue INSTANCE = new PendingQueue();
    public int depth;
    public final ArrayDeque queue = new ArrayDeque<>();
}
