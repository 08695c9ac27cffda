/*
 * Boolean callback adapter with three modes chosen by type. One inverts the value and forwards it;
 * the others forward it unchanged and return a BooleanCallbackAction wrapping the same callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleCallback implements Function1 {
    public final byte type;
    public final Function1 callback;
    public final boolean value;

    public ToggleCallback(Function1 function1, boolean z, byte b) {
        this.type = b;
        this.callback = function1;
        this.value = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        byte b = this.type;
        boolean z = this.value;
        Function1 function1 = this.callback;
        switch (b) {
            // Type 0 forwards the negated value, e.g. value true makes callback receive false; the
            // argument itself only has to be non-null.
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                function1.invoke(Boolean.valueOf(!z));
                return Unit.INSTANCE;
            // Type 1 and every other type forward value as-is and differ only in the
            // BooleanCallbackAction variant returned: 0 here and 3 in the default branch.
            case 1:
                Intrinsics.checkNotNullParameter(it, "$this$LaunchedEffect");
                function1.invoke(Boolean.valueOf(z));
                return new BooleanCallbackAction(function1, (byte) 0);
            default:
                Intrinsics.checkNotNullParameter(it, "$this$DisposableEffect");
                function1.invoke(Boolean.valueOf(z));
                return new BooleanCallbackAction(function1, (byte) 3);
        }
    }
}
