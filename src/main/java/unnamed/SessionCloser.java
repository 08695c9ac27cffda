/*
 * Closes a session by closing the ExecutorCache obtained from connectionSupplier; close reads no
 * other field.
 */
package unnamed;

import java.io.Closeable;

public final class SessionCloser implements Closeable {
    public Observer3 listener;
    public ContextSource contextSupplier;
    public Observer3 loggerSupplier;
    public Observer3 connectionSupplier;
    public Observer3 executorSupplier;

    /**
     * connectionSupplier must be set before close, and its value must be an ExecutorCache.
     */
    @Override
    public final void close() {
        ((ExecutorCache) this.connectionSupplier.get()).close();
    }
}
