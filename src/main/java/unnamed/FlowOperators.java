/*
 * applyFlow delegates with flag false. applyFlowWithFlag returns context.plus of a new
 * ToggleElement that holds the block and the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

public abstract class FlowOperators {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final ContextElement applyFlowWithFlag(ContextElement context, boolean flag, Function1 block) {
        return context.plus(new ToggleElement(block, flag));
    }

    public static ContextElement applyFlow(ContextElement contextElement, Function1 function1) {
        return applyFlowWithFlag(contextElement, false, function1);
    }
}
