package unnamed;

import java.util.concurrent.Executor;

/**
 * An object on which {@link Scheduler}s can be added.
 */
public interface CallbackRegistrar {

    /**
     * Adds a listener.
     *
     * @param listener listener to add
     */
    void addListener(Scheduler listener);

    /**
     * Adds a listener together with an executor.
     *
     * @param executor executor for the listener
     * @param listener listener to add
     */
    void addListenerOn(Executor executor, Scheduler listener);
}
