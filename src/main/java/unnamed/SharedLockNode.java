/*
 * Keeps nodes in a static singly linked list starting at head, with every change made under one
 * shared ReentrantLock and a per-node state byte. enter moves a node from state 0 to 1 and hands
 * it to ErrorClassifier.scheduleTimeout; cancel resets the state to 0, unlinks a node that was in
 * state 1, and returns true only for state 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public class SharedLockNode extends syd {
	public static SharedLockNode head;
	public static final ReentrantLock lock = new ReentrantLock();
	public static final Condition condition;
	public static final char idleTimeoutMillis;
	public static final long idleTimeoutNanos;
	public byte state;
	public SharedLockNode next;
	public long scheduledTime;

	static {
		condition = lock.newCondition();
		idleTimeoutMillis = '\uea60';
		idleTimeoutNanos = 60000000000L;
	}

	public final void enter() {
		long timeoutNanos = this.c;
		boolean hasDeadline = this.a;
		// Does nothing when the inherited c is 0 and a is false; otherwise the node must be in
		// state 0, or enter throws.
		if((timeoutNanos != 0L) || hasDeadline) {
			ReentrantLock reentrantLock = SharedLockNode.lock;
			reentrantLock.lock();
			try {
				if (this.state != 0) {
					throw new IllegalStateException("Unbalanced enter/exit");
				}
				this.state = 1;
				ErrorClassifier.scheduleTimeout(this, timeoutNanos, hasDeadline);
				Unit unit = Unit.INSTANCE;
			} finally {
				reentrantLock.unlock();
			}
		}
	}

	public final boolean cancel() {
		ReentrantLock reentrantLock = SharedLockNode.lock;
		reentrantLock.lock();
		try {
			byte b = this.state;
			boolean timedOut = false;
			this.state = 0;
			// The node is unlinked by finding its predecessor from head, so head itself is never
			// matched, and reaching the end of the list throws.
			if (b == 1) {
				SharedLockNode tail = SharedLockNode.head;
				while (true) {
					if (tail == null) {
						throw new IllegalStateException("node was not found in the queue");
					} else if (tail.next == this) {
						tail.next = this.next;
						this.next = null;
						return false;
					} else {
						tail = tail.next;
					}
				}
			}
			if (b == 2) {
				return true;
			}
			return timedOut;
		} finally {
			reentrantLock.unlock();
		}
	}

	/**
	 * Does nothing here; subclasses can override it.
	 */
	public void onWake() {
	}
}
