/*
 * Forwards three kotlinx.coroutines suspend calls, casting the untyped block to Function2 and
 * passing the caller's continuation through unchanged. Each method returns whatever the library
 * call returns. When the call did not finish at once, that value is the suspended marker, so the
 * caller must pass it back up its own state machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/**
 * Lets Kotlin state machines that pass their own continuation call kotlinx.coroutines suspend
 * functions: Kotlin cannot hand a continuation to a suspend call itself, Java can. Names and
 * arguments are the library's; the block is any suspend lambda object (a SuspendLambda or a class
 * implementing a suspend function type), as the compiled code holds it.
 */
public final class SuspendBridge {
    private SuspendBridge() {
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation<?> continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object coroutineScope(Object block, Continuation<?> continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static Object delay(long timeMillis, Continuation<?> continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }
}
