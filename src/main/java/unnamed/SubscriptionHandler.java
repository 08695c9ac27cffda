/*
 * A change listener with two modes, fixed by which constructor ran. Kind 0 stores capture results
 * into a CaptureResultCollector. Kind 1 fans each result out to the repeating-config listeners of
 * every use case in a UseCaseGroup. The group is held only through a WeakReference, so once the
 * group is collected, results are dropped.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public final class SubscriptionHandler extends ChangeListener3 {
   public final byte kind;
   public final Object target;

   public SubscriptionHandler(CaptureResultCollector collector) {
      this.kind = 0;
      this.target = collector;
      super();
   }

   public SubscriptionHandler(UseCaseGroup group) {
      this.kind = 1;
      this.target = new WeakReference(group);
      super();
   }

   @Override
   public final void onItemChanged(int captureId, CaptureResult result) {
      switch(this.kind) {
      case 0: {
         CaptureResultCollector collector = (CaptureResultCollector)this.target;
         Object lock = collector.lock;
         // The collector's own lock guards both the closed check and the update, so a result that
         // arrives after close never reaches pendingResults.
         synchronized(lock) {
            if (!collector.closed) {
               // Results are keyed by result.key(), so a later result with the same key replaces
               // the earlier one before onResultsChanged runs.
               collector.pendingResults.put(result.key(), new CaptureResultWrapper(result));
               collector.onResultsChanged();
            }
         }

         return;
      }
      default: {
         UseCaseGroup group = (UseCaseGroup)((WeakReference)this.target).get();
         if (group != null) {
            // Forward the result to every listener of each use case
            for (UseCase useCase : (HashSet<UseCase>) group.useCases) {
               CameraCaptureConfig config = useCase.captureConfig;
               for (ChangeListener3 listener : (List<ChangeListener3>) config.repeatingConfig.listeners) {
                  // Each listener gets a fresh TimedCache that wraps the result with the config's
                  // template type and -1L.
                  listener.onItemChanged(captureId, new TimedCache(result, config.repeatingConfig.templateType, -1L));
               }
            }
         }
         return;
      }
      }
   }
}
