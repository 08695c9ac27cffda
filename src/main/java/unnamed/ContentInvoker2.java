/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and an Integer. Each constructor fixes kind and decides what $callback and
 * $payload$inlined hold. invoke casts them back by kind and forwards $$changed with bit 0 set,
 * spread through DialogComposables.spreadBitPairs, plus $$dirty1.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 implements Function2 {
    public final byte kind;
    public final ContextElement $modifier;
    public final String $text;
    public final boolean $enabled;
    /**
     * Holds a Function0 for kinds 0 and 2 and a Function1 for kind 1.
     */
    public final Function $callback;
    /**
     * Holds an ItemPayload for kind 0, a List for kind 1 and a Function2 for kind 2; the casts in
     * invoke depend on this pairing.
     */
    public final Object $payload$inlined;
    public final int $$changed;
    public final byte $$dirty1;

    public ContentInvoker2(String str, Function0 function0, ContextElement modifier, boolean enabled, ItemPayload payload, int changed, int dirty1) {
        this.kind = 0;
        this.$text = str;
        this.$callback = function0;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$payload$inlined = payload;
        this.$$changed = changed;
        this.$$dirty1 = (byte)dirty1;
    }

    public ContentInvoker2(String str, Function1 function1, ContextElement modifier, List obj, boolean enabled, int changed, int dirty1) {
        this.kind = 1;
        this.$text = str;
        this.$callback = function1;
        this.$modifier = modifier;
        this.$payload$inlined = obj;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$dirty1 = (byte)dirty1;
    }

    public ContentInvoker2(ContextElement modifier, String str, boolean enabled, Function0 function0, Function2 function2, int i, int dirty1) {
        this.kind = 2;
        this.$modifier = modifier;
        this.$text = str;
        this.$enabled = enabled;
        this.$callback = function0;
        this.$payload$inlined = function2;
        this.$$changed = i;
        this.$$dirty1 = (byte)dirty1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.$$changed;
        Object obj3 = this.$payload$inlined;
        Function callback = this.$callback;
        switch (b) {
            case 0: {
                Function0 function0 = (Function0) callback;
                ItemPayload payload = (ItemPayload) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument above is only null-checked through getClass, and its value
                // is ignored; the flags come from $$changed with bit 0 forced on.
                int spreadBitPairs = DialogComposables.spreadBitPairs(i | 1);
                LazyListState2.d(this.$text, function0, this.$modifier, this.$enabled, payload, composer, spreadBitPairs, this.$$dirty1);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) callback;
                List listType = (List) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBitPairs = DialogComposables.spreadBitPairs(i | 1);
                ColorPicker.ColorInputField(this.$text, function1, this.$modifier, listType, this.$enabled, composer, spreadBitPairs, this.$$dirty1);
                return Unit.INSTANCE;
            }
            // Handles kind 2, and any other kind value, as the titleBar call.
            default: {
                Function0 function0 = (Function0) callback;
                Function2 function2 = (Function2) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBitPairs = DialogComposables.spreadBitPairs(i | 1);
                ComposeHelpersKt.titleBar(this.$modifier, this.$text, this.$enabled, function0, function2, composer, spreadBitPairs, this.$$dirty1);
                return Unit.INSTANCE;
            }
        }
    }
}
