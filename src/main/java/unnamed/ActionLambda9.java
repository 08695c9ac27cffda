/*
 * Lets Compose call three kinds of composable body through one Function2. Compose passes a
 * composer and a change-flag integer to invoke, and the byte variant chooses the body. Variants 0
 * and 1 redraw a toggle row through two different ToggleRow functions, using the stored expanded
 * flag, selected flag and toggle callback. Any other variant builds a Panel with a text slot and
 * an action slot. The first constructor takes the variant from the caller and stores a callback,
 * while the second always sets variant 2 and stores a title string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ActionLambda9 implements Function2 {
    public final /* synthetic */ byte variant;
    /**
     * Holds a Function0 for variants 0 and 1 and a String for the default branch. The casts in
     * invoke depend on each constructor storing the type that matches its variant.
     */
    public final /* synthetic */ Object content;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ int index;

    public ActionLambda9(boolean expanded, boolean selected, Function0 toggleAction, int index, byte variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.selected = selected;
        this.content = toggleAction;
        this.index = index;
    }

    public ActionLambda9(String title, int index, boolean expanded, boolean selected) {
        this.variant = (byte) 2;
        this.content = title;
        this.expanded = expanded;
        this.selected = selected;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        byte variant = this.variant;
        int index = this.index;
        boolean selected = this.selected;
        boolean expanded = this.expanded;
        Object content = this.content;
        switch (variant) {
            case 0: {
                Function0 toggleAction = (Function0) content;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                // index | 1 always sets the lowest bit, so index 4 becomes 5 and index 5 stays 5
                // before it goes through spreadBitPairs.
                AiCoverContent.ToggleRow(expanded, selected, toggleAction, composer, DialogComposables.spreadBitPairs(index | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 toggleAction = (Function0) content;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                ToggleRowComposables.ToggleRow(expanded, selected, toggleAction, composer, DialogComposables.spreadBitPairs(index | 1));
                return Unit.INSTANCE;
            }
            default: {
                String body = (String) content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) changed;
                // The second argument is false only when the low two bits equal 2. A flag of 2
                // therefore gives false, while a flag of 3 or 0 gives true. When shouldExecute
                // returns false, the else branch skips the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long color = ColorValue.value;
                    // Each slot is wrapped as a composable lambda under a fixed key. The text slot
                    // shows body, and the action slot receives index, expanded and selected.
                    ComposableLambda2 textLambda = ComposeHelpersKt2.composableLambda(-1600315083, new TextContentLambda(body, (byte) 1), composer);
                    ComposableLambda2 actionLambda = ComposeHelpersKt2.composableLambda(-588929362, new ActionButtonLambda(index, expanded, selected), composer);
                    SurfaceComposables.Panel(EmptyModifier.INSTANCE, null, textLambda, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, color, 0L, actionLambda, composer, 390, 12779520, 98298);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
