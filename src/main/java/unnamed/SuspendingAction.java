/*
 * Interface for an action run as a suspending call through a Continuation; it also holds one
 * shared RealSizeResolver created at initialization.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingAction {

    RealSizeResolver defaultInstance = createDefaultInstance();

    static RealSizeResolver createDefaultInstance() {
        Size zero = Size.ZERO;
        return new RealSizeResolver();
    }

    Object runSuspending(Continuation continuation);
}
