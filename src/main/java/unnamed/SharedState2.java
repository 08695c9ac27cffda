/*
 * Holds one static AtomicReference that starts at MiscHelper.lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState2 {
    public static final AtomicReference state = new AtomicReference(MiscHelper.lock);
}
