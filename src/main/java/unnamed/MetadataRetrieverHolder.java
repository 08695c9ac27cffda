/*
 * Wraps a MediaMetadataRetriever so it can be used as an AutoCloseable, with close choosing a
 * shutdown route by the retriever's runtime type.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class MetadataRetrieverHolder implements AutoCloseable {
    public final MediaMetadataRetriever retriever;

    public MetadataRetrieverHolder(MediaMetadataRetriever retriever) {
        this.retriever = retriever;
    }

    @Override
    public final void close() throws Exception {
        // AutoCloseable is checked first, and then ExecutorService, so the plain release call at
        // the end is only the last fallback.
        if (retriever instanceof AutoCloseable) {
            ((AutoCloseable)retriever).close();
        } else if (retriever instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) retriever;
            // The shared common pool is never shut down here.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until the executor terminates. The first interrupt
                    // escalates to shutdownNow, and later interrupts are absorbed until the loop
                    // ends.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status that the wait loop swallowed.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else {
            // Used when neither interface matches.
            retriever.release();
        }
    }
}
