/*
 * Holds one process-wide atomic flag that stays false until a caller sets it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitializationGuard {
   public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
