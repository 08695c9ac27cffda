/*
 * Groups three static helpers. The first pair keeps a timeout queue: a linked list behind a
 * sentinel head, ordered by deadline. scheduleTimeout creates the sentinel on first use, starts a
 * daemon thread and inserts nodes. awaitNextTimeout removes expired nodes or waits on the shared
 * notEmpty condition. classifyError turns a throwable's cause chain into a LoadFailure code.
 * scaleDuration lowers the alpha of a packed color value.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class ErrorClassifier {
    public static final ComposableLambda2 DEFAULT_DISPATCHER;

    static {
        DEFAULT_DISPATCHER = new ComposableLambda2(880389159, new PermissionStepContent((byte) 4), false);
    }

    // Waits for the earliest pending timeout; returns the head node when idle long enough, null if nothing expired yet
    public static SharedLockNode awaitNextTimeout() throws InterruptedException {
        SharedLockNode sharedLockNode = SharedLockNode.head;
        sharedLockNode.getClass();
        SharedLockNode sharedLockNode2 = sharedLockNode.next;
        // With an empty queue the method waits up to waitMillis. It returns the sentinel head only
        // if the list is still empty and at least waitNanos really passed. Otherwise it returns
        // null so the caller checks again.
        if (sharedLockNode2 == null) {
            long jNanoTime = System.nanoTime();
            SharedLockNode.notEmpty.await(SharedLockNode.waitMillis, TimeUnit.MILLISECONDS);
            SharedLockNode sharedLockNode3 = SharedLockNode.head;
            sharedLockNode3.getClass();
            if (sharedLockNode3.next != null || System.nanoTime() - jNanoTime < SharedLockNode.waitNanos) {
                return null;
            }
            return SharedLockNode.head;
        }
        long jNanoTime2 = System.nanoTime();
        // Example: a deadline of 5000 with nanoTime 3000 waits 2000 ns and returns null, because a
        // node may have been added or removed meanwhile.
        long waitNanos = sharedLockNode2.deadline - jNanoTime2;
        if (waitNanos > 0) {
            SharedLockNode.notEmpty.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        SharedLockNode sharedLockNode4 = SharedLockNode.head;
        sharedLockNode4.getClass();
        // The expired first node is unlinked and its next pointer cleared before it is returned,
        // and its state is set to 2.
        sharedLockNode4.next = sharedLockNode2.next;
        sharedLockNode2.next = null;
        sharedLockNode2.state = 2;
        return sharedLockNode2;
    }

    // Walks the cause chain and maps it to a failure category
    public static LoadFailure classifyError(Throwable throwable) {
        // The list holds the throwable followed by each cause picked by CauseSelector. The
        // messages string joins these entries with " | ", each rendered by ModuleRegistrar, so the
        // text checks below see the whole chain at once.
        Iterable list = (Iterable) SequencesKt.toList(SequencesKt.u(SequencesKt.generateSequence(throwable, CauseSelector.INSTANCE)));
        String messages = CollectionsKt.r(
                list,
                " | ",
                null,
                null,
                new ModuleRegistrar((byte) 1),
                30);
        boolean isCollection = list instanceof Collection;
        // The checks run in a fixed order and the first match wins. For a chain holding both an
        // OutOfMemoryError and an IOException, the result is out_of_memory.
        if (!isCollection || !((Collection) list).isEmpty()) {
            for (Throwable t : (Iterable<Throwable>) list) {
                if (t instanceof OutOfMemoryError) {
                    return new LoadFailure("out_of_memory", false);
                }
            }
        }
        if (!isCollection || !((Collection) list).isEmpty()) {
            for (Throwable t : (Iterable<Throwable>) list) {
                if ((t instanceof UnsatisfiedLinkError) || (t instanceof NoClassDefFoundError)) {
                    return new LoadFailure("binding_unavailable", false);
                }
            }
        }
        // The boolean is false for out_of_memory, binding_unavailable, no_space and unknown, and
        // true for every other code.
        if (StringsKt.p(messages, "ENOSPC") || StringsKt.p(messages, "No space left")) {
            return new LoadFailure("no_space", false);
        }
        if (StringsKt.r(messages, "KME1") || StringsKt.p(messages, "decrypt")) {
            return new LoadFailure("decrypt_failed", true);
        }
        if (!isCollection || !((Collection) list).isEmpty()) {
            for (Throwable t2 : (Iterable<Throwable>) list) {
                if (t2 instanceof FileNotFoundException) {
                    return new LoadFailure("file_unreadable", true);
                }
            }
        }
        if (!isCollection || !((Collection) list).isEmpty()) {
            // Only the first IOException in the chain counts. If the joined text lacks "read", the
            // loop breaks and the model checks below decide. For example, an IOException "read
            // failed" gives file_unreadable.
            for (Throwable t3 : (Iterable<Throwable>) list) {
                if (t3 instanceof IOException) {
                    if (StringsKt.p(messages, "read")) {
                        return new LoadFailure("file_unreadable", true);
                    }
                    break;
                }
            }
        }
        // These are plain substring tests on the joined text. For example, "Failed to loadModel"
        // gives model_refused, and a chain matching nothing gives unknown.
        return (StringsKt.p(messages, "loadModel") || StringsKt.p(messages, "onnx") || StringsKt.p(messages, "graph") || StringsKt.p(messages, "model")) ? new LoadFailure("model_refused", true) : new LoadFailure("unknown", false);
    }

    // Starts the watchdog if needed and inserts the node into the deadline-ordered list
    public static void scheduleTimeout(SharedLockNode sharedLockNode, long j, boolean z) {
        SharedLockNode sharedLockNode2 = SharedLockNode.head;
        // The first call creates the sentinel and starts the watchdog as a daemon, so it never
        // keeps the process alive.
        if (sharedLockNode2 == null) {
            SharedLockNode.head = new SharedLockNode();
            Thread thread = new WorkerThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long jNanoTime = System.nanoTime();
        // With both a timeout and a deadline, the earlier one wins. Example: j = 5s and a deadline
        // 3s away give now + 3s. With neither, throwAssertion is called and nothing is queued.
        if (j != 0 && z) {
            sharedLockNode.deadline = Math.min(j, sharedLockNode.deadlineNanoTime() - jNanoTime) + jNanoTime;
        } else if (j != 0) {
            sharedLockNode.deadline = j + jNanoTime;
        } else {
            if (!z) {
                ErrorThrowers.throwAssertion();
                return;
            }
            sharedLockNode.deadline = sharedLockNode.deadlineNanoTime();
        }
        long j2 = sharedLockNode.deadline - jNanoTime;
        SharedLockNode sharedLockNode3 = SharedLockNode.head;
        sharedLockNode3.getClass();
        // Remaining times are compared relative to now rather than as raw nanoTime values. The
        // comparison is strict, so a node whose deadline equals an existing node's is placed after
        // it.
        while (true) {
            SharedLockNode sharedLockNode4 = sharedLockNode3.next;
            if (sharedLockNode4 == null || j2 < sharedLockNode4.deadline - jNanoTime) {
                break;
            }
            sharedLockNode4.getClass();
            sharedLockNode3 = sharedLockNode4;
        }
        sharedLockNode.next = sharedLockNode3.next;
        sharedLockNode3.next = sharedLockNode;
        // Only a new first node changes the earliest deadline, so only then is the waiting thread
        // woken.
        if (sharedLockNode3 == SharedLockNode.head) {
            SharedLockNode.notEmpty.signal();
        }
    }

    public static final long scaleDuration(long j, float f) {
        // A NaN factor or one of 1 or more returns j unchanged. Otherwise the alpha is multiplied
        // by f, so alpha 0.8 with f 0.5 becomes 0.4.
        if (!Float.isNaN(f) && !(f >= 1.0f)) {
            return ColorValue.withAlpha(j, ColorValue.alpha(j) * f);
        }
        return j;
    }
}
