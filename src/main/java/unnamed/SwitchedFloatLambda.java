/*
 * Bundles three Function2 callbacks behind a kind byte. Kinds 0 and 1 re-invoke a composable with
 * the Composer and return Unit. Kind 2 treats its two arguments as an ItemCollector and
 * Constraints and returns whatever measureTabs returns. strokeWidth carries the float argument for
 * every kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchedFloatLambda implements Function2 {
    public final byte kind;
    public final float strokeWidth;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final int key;
    public final Object fourth;

    /**
     * Kind 0: Thumbnail receives first, second, strokeWidth, fourth and fifth in that order.
     */
    public SwitchedFloatLambda(MediaItem2 item, ComposeModifier itemModifier, float width, Function0 onClick, Modifier2 modifier, int key) {
        this.kind = 0;
        this.first = item;
        this.second = itemModifier;
        this.strokeWidth = width;
        this.fourth = onClick;
        this.fifth = modifier;
        this.key = key;
    }

    public SwitchedFloatLambda(SalesVideoConfigUiState uiState, Function0 firstAction, Function0 secondAction, float width, Modifier2 modifier, int key) {
        this.kind = 1;
        this.first = uiState;
        this.fourth = firstAction;
        this.second = secondAction;
        this.strokeWidth = width;
        this.fifth = modifier;
        this.key = key;
    }

    /**
     * Kind 2: key reaches measureTabs as a plain int and is not turned into change flags.
     */
    public SwitchedFloatLambda(float width, ComposableLambda firstContent, ComposableLambda secondContent, ControllerWrapper controller, int key, ComposableLambda thirdContent) {
        this.kind = 2;
        this.strokeWidth = width;
        this.first = firstContent;
        this.second = secondContent;
        this.fourth = controller;
        this.key = key;
        this.fifth = thirdContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object firstArg, Object secondArg) {
        byte kind = this.kind;
        int key = this.key;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // key | 1 sets bit 0 before spreadBitPairs, in the same way as kind 1.
                int changed = DialogComposables.spreadBitPairs(key | 1);
                ImagePickerUi.Thumbnail((MediaItem2) first, (ComposeModifier) second, this.strokeWidth, (Function0) fourth, (Modifier2) fifth, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                SalesVideoConfigUi.ConfigPanel((SalesVideoConfigUiState) first, (Function0) fourth, (Function0) second, this.strokeWidth, (Modifier2) fifth, composer, DialogComposables.spreadBitPairs(key | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 2 and any other value; the arguments are cast to ItemCollector and
            // Constraints instead of Composer and Integer.
            default:
                return TabRowUtils.measureTabs(this.strokeWidth, (ComposableLambda) first, (ComposableLambda) second, (ControllerWrapper) fourth, key, (ComposableLambda) fifth, (ItemCollector) firstArg, (Constraints) secondArg);
        }
    }
}
