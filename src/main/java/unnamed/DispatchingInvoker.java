/*
 * Packs the arguments for one of two composable calls into a single two-argument function. Each
 * constructor records in variant which call it is for and stores that call's arguments, reusing
 * the untyped slots for different types. invoke later receives a Composer and an Integer, casts
 * the slots back, and forwards everything to settingsDropdown for variant 0 or to AsyncImage
 * otherwise, then returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingInvoker implements Function2 {
    /**
     * Set to 1 by the first constructor and 0 by the second; invoke branches on it.
     */
    public final byte variant;
    public final int intArg;
    public final float floatArg;
    /**
     * Untyped slots whose type depends on variant: firstArg is a List or a ComposeState2, and the
     * four that follow also hold different types per variant, so a cast in the wrong branch throws
     * ClassCastException.
     */
    public final Object firstArg;
    public final String text;
    public final boolean flag;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    /**
     * Bit flags handed on to the called composable after invoke passes them through
     * spreadBitPairs.
     */
    public final int changed;
    public final int changedDefault;
    /**
     * Variant 1: the parameters follow the order in which AsyncImage takes them in invoke.
     */
    public DispatchingInvoker(ComposeState2 firstArg, String text, Modifier2 secondArg, Function1 firstCallback, Function1 secondCallback, ComposeShape thirdArg, Alignment2 fourthArg, float floatArg, ColorFilter2 fifthArg, int intArg, boolean flag, int changed, int changedDefault) {
        this.variant = 1;
        this.firstArg = firstArg;
        this.text = text;
        this.secondArg = secondArg;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.floatArg = floatArg;
        this.fifthArg = fifthArg;
        this.intArg = intArg;
        this.flag = flag;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
    /**
     * Variant 0: the parameters follow the order in which settingsDropdown takes them.
     */
    public DispatchingInvoker(int intArg, float floatArg, List firstArg, String text, boolean flag, String secondArg, String thirdArg, ContentStyle fourthArg, Function0 fifthArg, Function1 firstCallback, Function1 secondCallback, int changed, int changedDefault) {
        this.variant = 0;
        this.intArg = intArg;
        this.floatArg = floatArg;
        this.firstArg = firstArg;
        this.text = text;
        this.flag = flag;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (variant) {
            case 0: {
                List list = (List) firstArg;
                String second = (String) secondArg;
                String third = (String) thirdArg;
                ContentStyle style = (ContentStyle) fourthArg;
                Function0 function = (Function0) fifthArg;
                Composer composer1 = (Composer) obj1;
                ((Integer) obj2).intValue();
                // The lowest bit of changed is forced on before spreadBitPairs, while
                // changedDefault passes through spreadBitPairs without that bit.
                int updatedChanged = DialogComposables.spreadBitPairs(changed | 1);
                int updatedDefault = DialogComposables.spreadBitPairs(changedDefault);
                AiAvatarBackgroundComponents.settingsDropdown(intArg, floatArg, list, text, flag, second, third, style, function, firstCallback, secondCallback, composer1, updatedChanged, updatedDefault);
                return Unit.INSTANCE;
            }
            // Handles variant 1, the only other value either constructor sets.
            default: {
                ComposeState2 state = (ComposeState2) firstArg;
                Modifier2 modifier = (Modifier2) secondArg;
                ComposeShape shape = (ComposeShape) thirdArg;
                Alignment2 alignment = (Alignment2) fourthArg;
                ColorFilter2 colorFilter = (ColorFilter2) fifthArg;
                Composer composer1 = (Composer) obj1;
                ((Integer) obj2).intValue();
                int updatedChanged = DialogComposables.spreadBitPairs(changed | 1);
                int updatedDefault = DialogComposables.spreadBitPairs(changedDefault);
                AsyncImageKt.AsyncImage(state, text, modifier, firstCallback, secondCallback, shape, alignment, floatArg, colorFilter, intArg, flag, composer1, updatedChanged, updatedDefault);
                return Unit.INSTANCE;
            }
        }
    }
}
