/*
 * Plain holder that groups an executor, a timer, an event sink and two executor caches so they can
 * be passed around as one unit.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorBundle {
    /**
     * The logger is named after TransportRuntime rather than this class, so its records appear
     * under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final TimerHandle timer;
    public final ComponentHolder eventSink;
    public final ExecutorCache primaryStore;
    public final ExecutorCache secondaryStore;

    public ExecutorBundle(Executor executor, TimerHandle timerHandle, ComponentHolder componentHolder, ExecutorCache executorCache, ExecutorCache executorCache2) {
        this.executor = executor;
        this.timer = timerHandle;
        this.eventSink = componentHolder;
        this.primaryStore = executorCache;
        this.secondaryStore = executorCache2;
    }

}
