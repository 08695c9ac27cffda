/*
 * Composer lambda that renders text with a style built from its fields. Kind 0 uses
 * DialogStyles.BaseColor, and every other kind uses ColorValue.TextColor with the rest identical.
 * When fontFamily is null, the family falls back to the LoadedFontFamily held in fontSize.extra.
 * Bold picks ViewTransition.packInt(16) as the size with FontWeight2.NormalAlias; otherwise
 * fontSize.bits is the size and MediumAlias the weight.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextStyleLambda implements Function3 {
    public final byte kind;
    public final String text;
    public final FontFamily2 fontFamily;
    public final BitSetBlock fontSize;
    public final boolean isBold;

    public TextStyleLambda(String text, FontFamily2 fontFamily, BitSetBlock fontSize, boolean isBold, byte kind) {
        this.kind = kind;
        this.text = text;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.isBold = isBold;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                FilterTransform filterTransform = (FilterTransform) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // getClass on the scope throws for null; the scope is otherwise unused.
                filterTransform.getClass();
                // The second argument is false only when bits 0 and 4 of changedArg, mask 17,
                // equal 16. For example, 16 gives false, while 0 or 17 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : fallback)) {
                    long color = DialogStyles.BaseColor;
                    FontFamily2 family = this.fontFamily;
                    if (family == null) {
                        // The cast requires fontSize.extra to be a LoadedFontFamily whenever
                        // fontFamily is null; anything else throws ClassCastException.
                        family = (LoadedFontFamily) this.fontSize.extra;
                    }
                    // The same TextStyle is built in both branches with only the color differing,
                    // so edits here must be mirrored in the other branch.
                    TextComponents.Text(this.text, null, new TextStyle(color, this.isBold ? ViewTransition.packInt(16) : this.fontSize.bits, this.isBold ? FontWeight2.NormalAlias : FontWeight2.MediumAlias, null, family, 0L, null, null, 0, ViewTransition.packInt(24), null, null, 16646104), null, 0, false, 0, 0, null, composer, 0, 1018);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FilterTransform filterTransform2 = (FilterTransform) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                filterTransform2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16 ? true : fallback)) {
                    long color2 = ColorValue.TextColor;
                    FontFamily2 family2 = this.fontFamily;
                    if (family2 == null) {
                        family2 = (LoadedFontFamily) this.fontSize.extra;
                    }
                    TextComponents.Text(this.text, null, new TextStyle(color2, this.isBold ? ViewTransition.packInt(16) : this.fontSize.bits, this.isBold ? FontWeight2.NormalAlias : FontWeight2.MediumAlias, null, family2, 0L, null, null, 0, ViewTransition.packInt(24), null, null, 16646104), null, 0, false, 0, 0, null, composer2, 0, 1018);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
