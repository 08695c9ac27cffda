/*
 * Packs one recompose callback for several composables into a single Function2 class. The kind
 * byte selects which composable invoke calls. first, second and third hold that call's arguments,
 * with types that depend on the kind, flag is passed as its Boolean argument, and key supplies its
 * change flags. The four constructors fill the fields in different orders; two of them fix kind to
 * 5 and 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedComposableLambda implements Function2 {
    /**
     * Values 0 through 5 each have their own case, and every other value falls to the default
     * case.
     */
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * invoke sets bit 0 with key | 1 before spreadBitPairs; for example, 6 becomes 7.
     */
    public final int key;

    /**
     * The caller chooses the kind; the modifier goes to third, which cases 3 and 4 cast to
     * Modifier2.
     */
    public SwitchedComposableLambda(byte kind, int key, Modifier2 modifier, Object firstValue, Object secondValue, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = firstValue;
        this.third = modifier;
        this.second = secondValue;
        this.key = key;
    }

    /**
     * The caller chooses the kind; onClick goes to first, which cases 1, 2 and the default pass on
     * as a Function0.
     */
    public SwitchedComposableLambda(Object secondValue, Object thirdValue, boolean flag, Function0 onClick, int key, byte kind) {
        this.kind = kind;
        this.second = secondValue;
        this.third = thirdValue;
        this.flag = flag;
        this.first = onClick;
        this.key = key;
    }

    /**
     * Fixes kind 5: third holds the modifier, first the search result and second the selection
     * callback.
     */
    public SwitchedComposableLambda(Modifier2 modifier, boolean flag, SearchResult result, Function1 onSelect, int key) {
        this.kind = 5;
        this.third = modifier;
        this.flag = flag;
        this.first = result;
        this.second = onSelect;
        this.key = key;
    }

    /**
     * Fixes kind 0: first and second hold the two Function0 actions and third holds the modifier.
     */
    public SwitchedComposableLambda(int key, Modifier2 modifier, Function0 firstAction, Function0 secondAction, boolean flag) {
        this.kind = 0;
        this.first = firstAction;
        this.second = secondAction;
        this.flag = flag;
        this.third = modifier;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        byte kind = this.kind;
        int key = this.key;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                VideoUi.Controls(DialogComposables.spreadBitPairs(key | 1), composer, (Modifier2) third, (Function0) first, (Function0) second, this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                SttScriptDialogKt.IconOption((BoundCallback) second, (String) third, this.flag, (Function0) first, composer, DialogComposables.spreadBitPairs(key | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                AiCoverContent.RatioOption((String) second, (CoverRatio) third, this.flag, (Function0) first, composer, DialogComposables.spreadBitPairs(key | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                NavigationKt.NavigationPane(this.flag, (NavigationState) first, (Modifier2) third, (NavigationContent) second, composer, DialogComposables.spreadBitPairs(key | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ColorPickerField.Field(this.flag, (Function0) first, (Modifier2) third, (ComposableLambda) second, composer, DialogComposables.spreadBitPairs(key | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                SearchScreens.SortOptionItem((Modifier2) third, this.flag, (SearchResult) first, (Function1) second, composer, DialogComposables.spreadBitPairs(key | 1));
                return Unit.INSTANCE;
            }
            // Handles kind 6 and any other unlisted value.
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                OverlayOptions.OverlayOption((OverlayStyle) second, (String) third, this.flag, (Function0) first, composer, DialogComposables.spreadBitPairs(key | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
