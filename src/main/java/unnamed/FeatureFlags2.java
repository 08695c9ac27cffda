/*
 * Holds two static AtomicBoolean flags, loaded and failed, both starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FeatureFlags2 {

    public static final AtomicBoolean loaded = new AtomicBoolean(false);

    public static final AtomicBoolean failed = new AtomicBoolean(false);
}
