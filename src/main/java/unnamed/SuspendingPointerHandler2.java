/*
 * Pointer-input handler with two behaviours chosen by the constructor: the CaptionRenderer
 * constructor sets mode 0 and the Function1 constructor sets mode 1. Both store the same scope,
 * density, context and two MutableValue fields. invoke passes the incoming CacheHeaderMarker and
 * continuation to a runner together with a new lambda built from these fields, so each pointer
 * session gets its own lambda over the shared states.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class SuspendingPointerHandler2 implements PointerInputEventHandler {
    public final byte mode;
    public final MutableValue outputState;
    /**
     * Holds either a CaptionRenderer or a Function1, and mode decides which cast invoke applies,
     * so the two must stay paired.
     */
    public final Object handler;
    public final FancyConfig scope;
    public final DensityScale density;
    public final BackgroundEntry context;
    public final MutableValue state;

    public SuspendingPointerHandler2(CaptionRenderer captionRenderer, FancyConfig fancyConfig, DensityScale density, BackgroundEntry backgroundEntry, MutableValue state, MutableValue outputState) {
        this.mode = (byte) 0;
        this.handler = captionRenderer;
        this.scope = fancyConfig;
        this.density = density;
        this.context = backgroundEntry;
        this.state = state;
        this.outputState = outputState;
    }

    public SuspendingPointerHandler2(MutableValue state, Function1 handler, FancyConfig fancyConfig, DensityScale density, BackgroundEntry backgroundEntry, MutableValue outputState) {
        this.mode = (byte) 1;
        this.state = state;
        this.handler = handler;
        this.scope = fancyConfig;
        this.density = density;
        this.context = backgroundEntry;
        this.outputState = outputState;
    }

    @Override
    public final Object invoke(CacheHeaderMarker cacheHeaderMarker, Continuation continuation) {
        byte mode = this.mode;
        Object handler = this.handler;
        switch (mode) {
            case 0:
                // Mode 0 runs a TaggedLambda through runInScope$default with two null arguments
                // and a trailing 7; the lambda receives state before outputState.
                Object result = CoroutineHelpers.runInScope$default(cacheHeaderMarker, null, null, new TaggedLambda((CaptionRenderer) handler, this.scope, this.density, this.context, this.state, this.outputState, (byte) 7), continuation, 7);
                // Returning the suspension marker tells the caller the coroutine has paused and
                // will resume later; any other result means the work has finished and is reported
                // as Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            default:
                // Mode 1, and any mode value other than 0, runs a PointerInputLambda through
                // ScopeRunner.run with the Function1 handler.
                Object result2 = ScopeRunner.run(cacheHeaderMarker, new PointerInputLambda(this.state, (Function1) handler, this.scope, this.density, this.context, this.outputState, (byte) 3), continuation);
                return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
        }
    }
}
