/*
 * Binds the arguments for one of two composables into a two-argument lambda: kind 0 draws
 * VideoEditorKt.ObjectPanel and kind 1 draws DurationPicker.DurationSelector. Each constructor
 * fixes the kind and stores its arguments in shared, loosely typed fields. invoke then casts those
 * fields back and calls the matching composable, using its first argument as the composer.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper4 implements Function2 {
    /**
     * Holds 0 from the first constructor and 1 from the second; invoke sends every non-zero value
     * to the duration selector branch.
     */
    public final byte kind;
    public final ContextElement modifier;
    /**
     * arg1, arg2 and function hold different types per kind, so the casts in invoke work only when
     * kind matches the constructor that filled them.
     */
    public final Object arg1;
    public final Object arg2;
    public final long durationMillis;
    public final Function1 callback;
    public final Function0 action;
    public final boolean enabled;
    public final Function function;
    public final int flags;

    public ComposeLambdaWrapper4(ContextElement modifier,
                                 FrameSource2 frames,
                                 long durationMillis,
                                 Function1 callback,
                                 Function0 onTap,
                                 Function0 onLongPress,
                                 boolean enabled,
                                 Function0 onDrag,
                                 int flags) {
        this.kind = 0;
        this.modifier = modifier;
        // The onLongPress parameter is stored in arg2 and onDrag in function. invoke passes them
        // to ObjectPanel as its sixth and eighth arguments, after callback and action.
        this.arg1 = frames;
        this.arg2 = onLongPress;
        this.durationMillis = durationMillis;
        this.callback = callback;
        this.action = onTap;
        this.enabled = enabled;
        this.function = onDrag;
        this.flags = flags;
    }

    public ComposeLambdaWrapper4(ContextElement modifier,
                                 TextElementLabels labels,
                                 TextElementItem item,
                                 long valueAnimationMillis,
                                 Function1 pendingEvent,
                                 Function1 consumeEvent,
                                 Function0 label,
                                 int valueFormat,
                                 int interactive) {
        this.kind = 1;
        this.modifier = modifier;
        this.arg1 = labels;
        this.arg2 = item;
        this.durationMillis = valueAnimationMillis;
        this.callback = pendingEvent;
        this.function = consumeEvent;
        this.action = label;
        this.flags = valueFormat;
        // The int is reduced to a boolean here and turned back into 1 or 0 in invoke, so any
        // non-zero value, such as 5, arrives as 1.
        this.enabled = interactive != 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.kind;
        int flags = this.flags;
        Function f2 = this.function;
        Object second2 = this.arg2;
        Object first2 = this.arg1;
        switch (mode) {
            case 0: {
                FrameSource2 source = (FrameSource2) first2;
                Function0 onTap = (Function0) second2;
                Function0 onLongPress = (Function0) f2;
                UiComposer composer = (UiComposer) first;
                // Bit 0 of the stored flags is forced on before spreadBitPairs, and the result is
                // passed as the argument that follows the composer.
                int gap = DialogComposables.spreadBitPairs(flags | 0x1);
                VideoEditorKt.ObjectPanel(modifier, source, durationMillis,
                        callback, action, onTap,
                        enabled, onLongPress,
                        composer, gap);
                return Unit.INSTANCE;
            }
            default: {
                TextElementLabels labels = (TextElementLabels) first2;
                TextElementItem item = (TextElementItem) second2;
                // consumeEvent is read back from function as a Function1 and passed sixth, and
                // label, stored in action, is passed seventh.
                Function1 valueChange = (Function1) f2;
                UiComposer composer = (UiComposer) first;
                int gap = DialogComposables.spreadBitPairs(flags | 0x1);
                DurationPicker.DurationSelector(
                        modifier, labels, item, durationMillis,
                        callback, valueChange, action, composer,
                        gap, enabled ? 1 : 0);
                return Unit.INSTANCE;
            }
        }
    }
}
