/*
 * Defines the background-executor option, an Executor-typed CaptureOption, for readable options.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ThreadConfig extends ReadableOptions {
   CaptureOption BACKGROUND_EXECUTOR = new CaptureOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
