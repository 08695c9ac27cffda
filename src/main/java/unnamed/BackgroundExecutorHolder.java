/*
 * Holds a shared lock object, a volatile Handler slot and a fixed pool of four worker threads made
 * by a NamedThreadFactory.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutorHolder extends ClientBuilder {
    public final Object lock = new Object();
    public volatile Handler mainHandler;
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new NamedThreadFactory((byte) 1));
}
