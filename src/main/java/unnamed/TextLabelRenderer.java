/*
 * Composable column content that draws one text label from a display-copy model, with the label
 * chosen by a kind byte. Kinds 0 and 2 draw the primary action text in ColorPalette2.e. Kind 1 and
 * any other value draw the dismiss action text in AppColors.paletteColor1. Every kind uses the
 * default font family, NormalAlias weight, size 16 and line height 24.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextLabelRenderer implements Function3 {
    /**
     * 0 and 2 select the primary label; 1 and every other value select the dismiss label.
     */
    public final byte kind;
    public final SalesVideoEquityUpgradeGuideDisplayCopy model;

    public TextLabelRenderer(SalesVideoEquityUpgradeGuideDisplayCopy salesVideoEquityUpgradeGuideDisplayCopy, byte b) {
        this.kind = b;
        this.model = salesVideoEquityUpgradeGuideDisplayCopy;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        SalesVideoEquityUpgradeGuideDisplayCopy salesVideoEquityUpgradeGuideDisplayCopy = this.model;
        switch (b) {
            case 0:
                udb columnScope = (udb) obj;
                cv3 composer = (cv3) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // getClass() makes a null scope throw before anything is drawn.
                columnScope.getClass();
                // The second argument is false only when the flags masked by 17 equal 16, that is
                // bit 16 set and bit 1 clear. For example, flags 16 give false and flags 17 give
                // true. When composer.S refuses, V() runs instead of drawing.
                if (composer.S(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String str = salesVideoEquityUpgradeGuideDisplayCopy.primaryAction;
                    z26 fontFamilyB = FontFamilyDefaults.b();
                    FontWeight2 fontWeight2 = FontWeight2.NormalAlias;
                    // Font size 16 and line height 24 are both packed with TextSizes.packInt
                    // before going into the style.
                    long jPackInt = TextSizes.packInt(16);
                    // Only the text, the color and the style are given; the other arguments are
                    // zero, null or false.
                    TextKt2.b(str, null, ColorPalette2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, jPackInt, fontWeight2, null, fontFamilyB, 0L, null, null, 0, TextSizes.packInt(24), null, null, 16646105), composer, 384, 0, 65530);
                } else {
                    composer.V();
                }
                break;
            case 1:
                udb columnScope2 = (udb) obj;
                cv3 composer2 = (cv3) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Same style as kind 0, but showing the dismiss action text in the other
                    // palette color.
                    String str2 = salesVideoEquityUpgradeGuideDisplayCopy.dismissAction;
                    z26 fontFamilyB2 = FontFamilyDefaults.b();
                    FontWeight2 fontWeight22 = FontWeight2.NormalAlias;
                    TextKt2.b(str2, null, AppColors.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, TextSizes.packInt(16), fontWeight22, null, fontFamilyB2, 0L, null, null, 0, TextSizes.packInt(24), null, null, 16646105), composer2, 384, 0, 65530);
                } else {
                    composer2.V();
                }
                break;
            case 2:
                udb columnScope3 = (udb) obj;
                cv3 composer3 = (cv3) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer3.S(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Identical output to kind 0.
                    String str3 = salesVideoEquityUpgradeGuideDisplayCopy.primaryAction;
                    z26 fontFamilyB3 = FontFamilyDefaults.b();
                    FontWeight2 fontWeight23 = FontWeight2.NormalAlias;
                    long jPackInt2 = TextSizes.packInt(16);
                    TextKt2.b(str3, null, ColorPalette2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, jPackInt2, fontWeight23, null, fontFamilyB3, 0L, null, null, 0, TextSizes.packInt(24), null, null, 16646105), composer3, 384, 0, 65530);
                } else {
                    composer3.V();
                }
                break;
            // Kind 3 and any other value render exactly as kind 1 does.
            default:
                udb columnScope4 = (udb) obj;
                cv3 composer4 = (cv3) obj2;
                int iIntValue4 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer4.S(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    String str4 = salesVideoEquityUpgradeGuideDisplayCopy.dismissAction;
                    z26 fontFamilyB4 = FontFamilyDefaults.b();
                    FontWeight2 fontWeight24 = FontWeight2.NormalAlias;
                    long jPackInt3 = TextSizes.packInt(16);
                    TextKt2.b(str4, null, AppColors.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, jPackInt3, fontWeight24, null, fontFamilyB4, 0L, null, null, 0, TextSizes.packInt(24), null, null, 16646105), composer4, 384, 0, 65530);
                } else {
                    composer4.V();
                }
                break;
        }
        // Every kind returns Unit, whether or not it drew anything.
        return Unit.INSTANCE;
    }
}
