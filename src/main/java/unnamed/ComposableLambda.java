/*
 * One Function2 class stands for four composable callbacks, and $key picks which one invoke runs.
 * Each branch casts the first argument to the composer and passes the captured tag, label and
 * click handler to a different UI function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    /**
     * The values 0, 1 and 2 select fixed branches; any other value runs the default branch.
     */
    public final byte $key;
    public final String $tag;
    public final String $label;
    public final Function0 $onClick;

    /**
     * The int parameter is not stored; only the byte selects the branch.
     */
    public ComposableLambda(String str, String str2, Function0 function0, int i, byte b) {
        this.$key = b;
        this.$tag = str;
        this.$label = str2;
        this.$onClick = function0;
    }

    /**
     * Always selects branch 0.
     */
    public ComposableLambda(String str, String str2, Function0 function0) {
        this.$key = 0;
        this.$tag = str;
        this.$label = str2;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$key) {
            case 0:
                cv3 composer = (cv3) obj;
                int intValue = (Integer) obj2;
                // Only case 0 uses the int argument, passing parts of it to composer.S and then
                // calling titleBlock or else composer.V. The other cases read the argument,
                // discard it, and pass fixed spreadBitPairs values instead.
                if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                    AiCoverUi2.titleBlock(this.$tag, this.$label, this.$onClick, composer, 0, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                cv3 composer2 = (cv3) obj;
                ((Integer) obj2).intValue();
                HomeComposablesKt.ClickableTitleCard(this.$tag, this.$label, this.$onClick, composer2, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            case 2:
                cv3 composer3 = (cv3) obj;
                ((Integer) obj2).intValue();
                WatermarkUiUtils.TitledAction(this.$tag, this.$label, this.$onClick, composer3, DialogComposables.spreadBitPairs(49));
                return Unit.INSTANCE;
            default:
                cv3 composer4 = (cv3) obj;
                ((Integer) obj2).intValue();
                CaptionStyleUi.SettingsEntry(this.$tag, this.$label, this.$onClick, composer4, DialogComposables.spreadBitPairs(55));
                return Unit.INSTANCE;
        }
    }
}
