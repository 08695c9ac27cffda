/*
 * Renders rateText in the given colour as a composable lambda taking a FilterTransform scope, a
 * Composer and changed bits. variant picks one of two renderings. Both build the same 16sp style
 * with normal weight, the default font family and a 24sp line height, and differ only in whether
 * an explicit TextAlign is passed. The fields are set once in the constructor and read on each
 * invocation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

public final class StyledText implements Function3 {
    /**
     * 0 selects the rendering without alignment, and every other value selects the aligned one.
     */
    public final byte variant;
    public final String rateText;
    public final long color;

    public StyledText(byte variant, long color, String rateText) {
        this.variant = variant;
        this.rateText = rateText;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean notSkippable = false;
        switch (variant) {
            case 0: {
                FilterTransform filterTransform = (FilterTransform) scopeArg;
                Composer composerImpl = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                filterTransform.getClass();
                // The first argument is true whenever (changed & 0x11) is anything but 16.
                // Example: changed 0 forces the body to run, while changed 16 lets the composer
                // skip it.
                if (composerImpl.shouldExecute((intValue & 0x11) != 16 ? true : notSkippable, intValue & 1)) {
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    FontWeight weight = FontWeight.Companion.getNormal();
                    long fontSize = TextUnitKt.getSp(16);
                    long lineHeight = TextUnitKt.getSp(24);
                    TextStyle style = ComposeJvm.TextStyle.newTextStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105);
                    ComposeJvm.TextKt.Text__4IGK_g(this.rateText, null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0,
                            65530);
                } else {
                    // A skipped pass keeps the text emitted by the previous one.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FilterTransform filterTransform2 = (FilterTransform) scopeArg;
                Composer composerImpl2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                filterTransform2.getClass();
                if (composerImpl2.shouldExecute((intValue2 & 0x11) != 16 ? true : notSkippable, intValue2 & 1)) {
                    FontFamily fontFamily = FontFamily.Companion.getDefault();
                    FontWeight weight = FontWeight.Companion.getNormal();
                    long fontSize = TextUnitKt.getSp(16);
                    long lineHeight = TextUnitKt.getSp(24);
                    TextStyle style = ComposeJvm.TextStyle.newTextStyle(0L, fontSize, weight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16646105);
                    // The only difference from variant 0 is this explicit TextAlign built from
                    // value 3, with the final mask argument changed to match.
                    TextAlign alignment = ComposeJvm.TextAlign.box_impl(3);
                    ComposeJvm.TextKt.Text__4IGK_g(this.rateText, null, this.color, 0L, null, null, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, style, composerImpl2, 0, 0,
                            65018);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
