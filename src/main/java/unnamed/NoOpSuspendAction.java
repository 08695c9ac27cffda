/*
 * A shared flow collector that ignores each emitted value and returns Unit at once, without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpSuspendAction implements FlowCollector {

    public static final NoOpSuspendAction INSTANCE = new NoOpSuspendAction();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
