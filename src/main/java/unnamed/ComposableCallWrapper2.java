/*
 * Captures every argument of one optionList call so the call can be replayed later as a
 * two-argument function. The first argument must be the composer and the second is ignored. The
 * stored values are forwarded unchanged except the change flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper2 implements Function2 {

    public final int changed;
    public final Function2 content;
    public final boolean enabled;
    public final List items;
    public final String label;
    public final dq8 modifier;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final Function1 onClick;
    public final x06 shape;
    public final long timeoutMillis;

    /**
     * Parameter order differs from field order: function1 becomes onSelect, function2 content,
     * function12 onChange, function13 onDismiss and function14 onClick, so callers must pass them
     * in this order.
     */
    public ComposableCallWrapper2(dq8 modifier, boolean z, long j, x06 shape, String str, List list, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function1 function14, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.timeoutMillis = j;

        this.shape = shape;
        this.label = str;
        this.items = list;
        this.onSelect = function1;
        this.content = function2;
        this.onChange = function12;
        this.onDismiss = function13;
        this.onClick = function14;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        // The lowest bit of the stored flags is set before mng.e is applied, and its result is
        // passed as optionList's last argument.
        int spreadBitPairs = mng.e(this.changed | 1);

        OptionListKt.optionList(modifier, enabled, timeoutMillis, shape, label, items, onSelect, content, onChange, onDismiss, onClick, composer, spreadBitPairs);
        return Unit.INSTANCE;
    }
}
