/*
 * Runs an endless loop that takes SharedLockNode.lock, waits for the next node, and wakes that
 * node after releasing the lock. Interruptions are swallowed and the loop goes on waiting.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WorkerThread extends Thread {
    public WorkerThread(String name) {
        super(name);
    }

    @Override
    public final void run() {
        while (true) {
            try {
                ReentrantLock reentrantLock = SharedLockNode.lock;
                SharedLockNode node;
                reentrantLock.lock();
                try {
                    node = ErrorClassifier.awaitNextTimeout();
                    // The head sentinel signals that the thread should stop.
                    if (node == SharedLockNode.head) {
                        SharedLockNode.head = null;
                        return;
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    reentrantLock.unlock();
                }
                // onWake runs after the unlock, so it does not hold the shared lock; a null result
                // just starts the next wait.
                if (node != null) {
                    node.onWake();
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
