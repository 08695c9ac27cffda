/*
 * Delivers the latest value of an AtomicReference to a callback on an executor, merging bursts of
 * version notifications into one run. scheduleVersion records the newest version and queues this
 * runnable only if no run is pending. run reads the reference, passes changed values to onValue or
 * onError, and loops while newer versions arrived during delivery. A value equal to the last one
 * delivered is skipped.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueRunner implements Runnable {
   public final AtomicReference source;
   public final Executor executor;
   public final Scheduler callback;
   public final AtomicBoolean active = new AtomicBoolean(true);
   public Object lastValue;
   public int lastVersion;
   public boolean scheduled;
   /**
    * Sentinel that equals nothing else, so the first value is delivered even when it is null.
    */
   public static final Object NO_VALUE = new Object();

   public LatestValueRunner(AtomicReference source, Executor executor, Scheduler callback) {
      this.source = source;
      this.executor = executor;
      this.callback = callback;
      this.lastValue = NO_VALUE;
      // Starting at -1 lets version 0 pass the version check.
      this.lastVersion = -1;
   }

   public final void scheduleVersion(int version) {
      synchronized (this) {
         if (!this.active.get()) {
            return;
         } else if (version <= this.lastVersion) {
            return;
         } else {
            this.lastVersion = version;
            // A pending run will see the raised lastVersion in its loop, so a second submission is
            // not needed.
            if (this.scheduled) {
               return;
            } else {
               this.scheduled = true;
            }
         }
      }

      try {
         this.executor.execute(this);
      } catch (Throwable e) {
         // If execute throws, scheduled is cleared so a later scheduleVersion can submit again;
         // the recorded version is kept.
         synchronized (this) {
            this.scheduled = false;
         }

         return;
      }
   }

   @Override
   public final void run() {
      Object target;
      int version;
      synchronized (this) {
         if (!this.active.get()) {
            this.scheduled = false;
            return;
         } else {
            // Value and version are read together under the lock, so the loop can later tell
            // whether a newer version came in during delivery.
            target = this.source.get();
            version = this.lastVersion;
         }
      }

      while (true) {
         boolean wasError = false;
         if (!Objects.equals(this.lastValue, target)) {
            this.lastValue = target;
            if (target instanceof ErrorValue) {
               wasError = true;
            }

            if (wasError) {
               // Error values hand the callback the error they hold.
               this.callback.onError(((ErrorValue) target).getError());
            } else {
               this.callback.onValue(target);
            }
         }

         synchronized (this) {
            // Stop once no newer version arrived while delivering, or after deactivation.
            if (version == this.lastVersion || !this.active.get()) {
               this.scheduled = false;
               return;
            }

            target = this.source.get();
            version = this.lastVersion;
         }
      }
   }
}
