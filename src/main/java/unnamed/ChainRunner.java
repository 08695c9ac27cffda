/*
 * Holds four collaborators taken at construction and, on each process call, builds a new
 * ChainExecutor from them and runs it on the given list. Because each call builds its own
 * executor, no executor state carries over between calls.
 */
package unnamed;

import java.util.List;

public final class ChainRunner {
   public final MapBundle sessionConfig;
   public final LocaleAliasTable clock;
   public final Repository repository;
   public final Scheduler scheduler;

   public ChainRunner(MapBundle sessionConfig, LocaleAliasTable clock, Repository repository, Scheduler scheduler, CloseableMap closeableMap, AppHelper appHelper) {
      this.sessionConfig = sessionConfig;
      this.clock = clock;
      this.repository = repository;
      this.scheduler = scheduler;
   }

   public final ChainResult process(List list) {
      Object factory = ChainExecutor.FACTORY;
      return (new ChainExecutor(this.sessionConfig, this.clock, this.repository, this.scheduler)).run(list);
   }
}
