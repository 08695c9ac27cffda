/*
 * A composable content lambda that receives a FilterTransform, a composer and an int of change
 * flags, and emits a lazy column. It holds seven captured values: a list, a TimeSection, a long
 * and four callbacks. When composer.S lets the body run, it builds or reuses a ListContentFunction
 * that captures all seven values. It then passes that function as the content factory to
 * RemovalTypeMapper.lazyColumn, which uses the shared list arrangement.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TimelineOverlayContent implements Function3 {

    public final List callback0;
    public final TimeSection callback1;
    public final long callback2;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onSeek;
    public final Function1 onSelect;

    public TimelineOverlayContent(
            List callback,
            TimeSection callback2,
            long callback3,
            Function0 callback4,
            Function0 callback5,
            Function0 callback6,
            Function1 callback7) {
        this.callback0 = callback;
        this.callback1 = callback2;
        this.callback2 = callback3;
        this.onPlay = callback4;
        this.onPause = callback5;
        this.onSeek = callback6;
        this.onSelect = callback7;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // arg2 carries the change flags. arg0 is only null-checked through getClass and is
        // otherwise unused.
        int i = ((Integer) arg2).intValue();
        ((FilterTransform) arg0).getClass();
        // The second argument is false only when bits 0x11 equal 0x10; for example, i = 0x10 gives
        // false and i = 0x11 gives true.
        if (composer.S(
                1 & i,
                (i & 0x11) != 0x00000010)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

            ContextElement maxWidth = SizeModifiers.weightHorizontal(emptyModifier, 1.0F);

            List param0 = callback0;
            // All seven values are checked: h for the list and the section, e for the long, and f
            // for the four callbacks. The results are OR-ed with the non-short-circuit operator,
            // so every check always runs.
            boolean changed0 = composer.h(param0);

            TimeSection param1 = callback1;
            boolean changed1 = composer.h(param1);
            boolean changed1Or0 = changed0 | changed1;

            long param2 = callback2;
            boolean changed2 = composer.e(param2);
            boolean changed2Or1Or0 = changed1Or0 | changed2;

            Function0 param3 = onPlay;
            boolean changed3 = composer.f(param3);
            boolean changed3Or2Or1Or0 = changed2Or1Or0 | changed3;

            Function0 param4 = onPause;
            boolean changed4 = composer.f(param4);
            boolean changed4Or3Or2Or1Or0 = changed3Or2Or1Or0 | changed4;

            Function0 param5 = onSeek;
            boolean changed5 = composer.f(param5);
            boolean changed5Or4Or3Or2Or1Or0 = changed4Or3Or2Or1Or0 | changed5;

            Function1 param6 = onSelect;
            boolean changed6 = composer.f(param6);
            boolean changedResult = changed5Or4Or3Or2Or1Or0 | changed6;

            Object value = composer.P();
            // A change in any value, or the BufferPools.bytePool marker in the slot, replaces the
            // cached factory; otherwise the stored one is reused.
            if (changedResult || value == BufferPools.bytePool) {
                value = new ListContentFunction(param0, param1, param2, param3, param4, param5, param6);
                composer.l0(value);
            }

            Function1 contentFactory = (Function1) value;
            int flags = 24582;

            RemovalTypeMapper.lazyColumn(
                    maxWidth,
                    null,
                    null,
                    ArrangementDefaults.listArrangement,
                    null,
                    null,
                    false,
                    null,
                    contentFactory,
                    composer,
                    flags,
                    494);
        } else {
            composer.V();
        }
        // Both branches return Unit.
        return Unit.INSTANCE;
    }
}
