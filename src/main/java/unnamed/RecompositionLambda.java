/*
 * Stores the arguments of a composable call and replays it with the Composer it is invoked with.
 * type 0 calls EditMenuUi.TabEditBar and any other value calls TextStyleTabs.StyleTabRow. Both get
 * the saved text info, selected index, tab callback and picker launcher. The saved change flags
 * are passed through spreadBitPairs with bit 0 set, and the int second argument is unboxed but
 * otherwise unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecompositionLambda implements Function2 {
    public final int $$changed;
    public final TextElementLabels $textInfoMap;
    public final byte type;
    public final int $selectedIndex;
    public final Function1 $onTabSelected;
    public final Function0 $imagePickerLauncher;

    public RecompositionLambda(TextElementLabels textElementLabels, int i, Function1 function1, Function0 function0, int i2, byte b) {
        this.type = b;
        this.$textInfoMap = textElementLabels;
        this.$selectedIndex = i;
        this.$onTabSelected = function1;
        this.$imagePickerLauncher = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EditMenuUi.TabEditBar(this.$textInfoMap, this.$selectedIndex, this.$onTabSelected, this.$imagePickerLauncher, composer, DialogComposables.spreadBitPairs(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextStyleTabs.StyleTabRow(this.$textInfoMap, this.$selectedIndex, this.$onTabSelected, this.$imagePickerLauncher, composer2, DialogComposables.spreadBitPairs(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
