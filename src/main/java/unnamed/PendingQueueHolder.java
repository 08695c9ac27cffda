/*
 * Singleton that holds one mutable Kotlin ArrayDeque, shared by every caller that goes through
 * INSTANCE.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class PendingQueueHolder {

    public static final PendingQueueHolder INSTANCE = new PendingQueueHolder();
    public final ArrayDeque queue = new ArrayDeque();
}
