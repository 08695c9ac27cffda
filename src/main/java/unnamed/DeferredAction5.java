/*
 * Deferred callback that runs TimelineEditorKt.handleDismiss with the captured action, state
 * holders, config, and success and failure callbacks. The kind byte decides only the final boolean
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction5 implements Function0 {

    public final MutableValue state;
    public final MutableValue flag;
    public final MutableValue mirror;
    public final PackagingKeywords config;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final byte kind;
    public final Function0 action;
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 passes true and every other kind passes false; all other arguments are the same
        // in both calls.
        switch (this.kind) {
            case 0:
                TimelineEditorKt.handleDismiss(this.action, this.state, this.mirror, this.config, this.onSuccess, this.onFailure, this.flag, true);
                break;
            default:
                TimelineEditorKt.handleDismiss(this.action, this.state, this.mirror, this.config, this.onSuccess, this.onFailure, this.flag, false);
                break;
        }
        return Unit.INSTANCE;
    }
    /**
     * The argument order here differs from the field order; invoke passes the values in this
     * constructor's order, with flag last before the boolean.
     */
    public DeferredAction5(Function0 action, MutableValue state, MutableValue mirror, PackagingKeywords config, Function1 onSuccess, Function1 onFailure, MutableValue flag, byte b) {
        this.kind = b;
        this.action = action;
        this.state = state;
        this.mirror = mirror;
        this.config = config;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.flag = flag;
    }
}
