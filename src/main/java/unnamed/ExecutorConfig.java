package unnamed;

import java.util.concurrent.Executor;

/**
 * Both fields are final and set only in the constructor.
 */
public final class ExecutorConfig {

   public final Executor executor;
   public final Scheduler scheduler;


   public ExecutorConfig(Executor executor, Scheduler scheduler) {
      this.executor = executor;
      this.scheduler = scheduler;
   }
}
