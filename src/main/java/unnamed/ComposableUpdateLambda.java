/*
 * Function2 that calls ReviewComposables.ReviewContent again with the captured state, controller
 * and content, taking the Composer from the first argument. The second argument is unboxed as an
 * Integer and not used, and every kind value leads to the same call. The captured flags get bit 0
 * set and go through DialogComposables.spreadBitPairs before they are passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {

    /**
     * kind only selects a switch branch in invoke, and both branches make the same call.
     */
    public final byte kind;

    public final TaskStateMachine state;

    public final ProjectStore controller;

    public final Function0 content;

    public final int flags;

    public ComposableUpdateLambda(TaskStateMachine state, ProjectStore controller, Function0 content, int flags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int flags = this.flags;
        Function0 content = this.content;
        ProjectStore controller = this.controller;
        TaskStateMachine state = this.state;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                ReviewComposables.ReviewContent(state, controller, content, composer, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
            default:
                ReviewComposables.ReviewContent(state, controller, content, composer, DialogComposables.spreadBitPairs(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
