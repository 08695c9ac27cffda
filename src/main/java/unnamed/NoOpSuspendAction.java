package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpSuspendAction implements ValueCollector {

    public static final NoOpSuspendAction INSTANCE = new NoOpSuspendAction();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
