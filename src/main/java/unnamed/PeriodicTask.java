/*
 * A TimerTask whose opCode picks one of four periodic jobs. They are: bump and publish a customer
 * service refresh counter; add elapsed uptime to the BI session duration; upload stored BI events
 * and report retention; or launch a refresh coroutine. The jobs work only on static state in other
 * classes.
 */
package unnamed;

import android.os.SystemClock;

import java.util.TimerTask;

public final class PeriodicTask extends TimerTask {
   public final byte opCode;

   public PeriodicTask(byte opCode) {
      this.opCode = opCode;
   }

   @Override
   public void run() {
      byte opCode = this.opCode;
      switch (opCode) {
         case 0:
            // The counter is incremented before emitting, so collectors receive the new count.
            ++CustomerServiceDisplayCache.refreshCount;
            CustomerServiceDisplayCache.displayTypeSource.emit(CustomerServiceDisplayCache.refreshCount);
            return;
         case 1: {
            BiEventReporter reporter = BiEventReporter.INSTANCE;
            // SystemClock.uptimeMillis does not advance during deep sleep, so time spent asleep is
            // not added to the session.
            long now = SystemClock.uptimeMillis();
            // Adds the time since the last mark and then moves the mark to now, so the next tick
            // counts only new time. For example, a mark of 1000 and a now of 1600 add 600 and set
            // the mark to 1600.
            long delta = now - BiEventReporter.lastResumedMs;
            BiEventReporter.getSessionEvent().durationMs += delta;
            BiEventReporter.lastResumedMs = now;
            return;
         }
         case 2: {
            BiEventReporter reporter = BiEventReporter.INSTANCE;
            // Stored events are uploaded before retention is reported.
            BiEventReporter.uploadStoredEvents(BiEventReporter.getEventStore());
            BiEventReporter.reportRetention();
            return;
         }
         // Catches any opCode above 2. The scope and dispatcher locals are read but not passed;
         // the launch uses DefaultDispatchers.scope directly.
         default: {
            AppScope scope = DefaultDispatchers.scope;
            Dispatcher dispatcher = DispatcherDefaults.instance;
            CoroutinesKt.launch(scope, ThemeDefaults2.defaultShapes, new RefreshLambda(2, null, (byte) 2), 2);
            return;
         }
      }
   }
}
