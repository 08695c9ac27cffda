/*
 * Bundles a Kotlin function with an int index and a value so they can be run later as a
 * no-argument function. The mode byte decides how the arguments are built. Mode 0 passes the item
 * and the index to a two-argument function. Mode 1 passes the index and whether it equals a stored
 * Integer. Any other mode reads a MutableValue to pass primary, index and secondary to a
 * three-argument function.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DeferredInvocation2 implements Function0 {
    public final Function argument;
    public final byte mode;
    public final int index;
    public final Object value;

    public DeferredInvocation2(Function2 function2, VirtualBackgroundItem virtualBackgroundItem, int i) {
        this.mode = (byte) 0;
        this.argument = function2;
        this.value = virtualBackgroundItem;
        this.index = i;
    }

    public DeferredInvocation2(Function function, int i, Object obj, byte b) {
        this.mode = b;
        this.argument = function;
        this.index = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        byte b = this.mode;
        Object obj2 = this.value;
        Function function = this.argument;
        switch (b) {
            case 0:
                ((Function2) function).invoke((VirtualBackgroundItem) obj2, Integer.valueOf(i));
                return Unit.INSTANCE;
            case 1:
                ((Function2) function).invoke(Integer.valueOf(i), Boolean.valueOf(i == ((Integer) obj2).intValue()));
                return Unit.INSTANCE;
            default:
                Function3 function3 = (Function3) function;
                // The holder is read when invoke runs, not at construction, so the call uses the
                // state's current primary and secondary.
                ValueHolder holder = (MutableValue) obj2;
                function3.invoke(((PackagingTemplateState2) holder.getValue()).primary, Integer.valueOf(i), ((PackagingTemplateState2) holder.getValue()).secondary);
                return Unit.INSTANCE;
        }
    }
}
