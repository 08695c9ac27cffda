/*
 * Declares one shared option key whose value type is Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface IoExecutorConfig extends ConfigProvider
{
    public static final CaptureOption IO_EXECUTOR_OPTION = new CaptureOption("camerax.core.io.ioExecutor", Executor.class, null);
}
