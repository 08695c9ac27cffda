/*
 * A SharedLockNode that schedules a ping for its owner when woken, unless an earlier ping is still
 * unacknowledged. The owner's state object is locked to guard pingCounter, lastAck and
 * deadlineNanos. A successful cancel is reported as a socket timeout.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingWatchdog extends SharedLockNode {
   public final PingOwner owner;

   public PingWatchdog(PingOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onWake() {
      this.owner.recordEvent(9);
      komVerifyTool state = this.owner.state;
      synchronized(state) {
         // skip while an earlier ping is still unacknowledged
         if (state.lastAck >= state.pingCounter) {
            // Raising pingCounter above lastAck marks this ping as outstanding until it is
            // acknowledged. The deadline is set one second (1,000,000,000 ns) ahead.
            state.pingCounter++;
            state.deadlineNanos = System.nanoTime() + 1000000000L;
         } else {
            return;
         }
      }

      // Scheduled outside the lock with zero delay. The task name is the state's name followed by
      // " ping".
      TaskDispatcher dispatcher = state.dispatcher;
      String taskName = AppLauncher.appendWithSuffix(new StringBuilder(), state.name, " ping");
      dispatcher.schedule(new CleanupTask3(taskName, state, (byte)1), 0L);
   }

   public final void throwIfTimedOut() throws SocketTimeoutException {
      // Throws SocketTimeoutException("timeout") only when cancel() returns true.
      if (this.cancel()) {
         throw new SocketTimeoutException("timeout");
      }
   }
}
