/*
 * A two-argument callback that redraws CaptionStyleUi.CaptionStyleEditor with arguments captured
 * at construction. It uses its first argument as the composer, requires the second to be an
 * Integer, and derives the change flags from the stored start index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionInvoker implements Function2 {
    public final boolean $enableTextVisible;
    public final int $index;
    public final Function2 $intensityChangeListener;
    public final ContextElement $scope;
    public final short $startIndex;
    public final TextStyle2 $styleInfo;
    public final byte $textLinesTag;

    public TransactionInvoker(TextStyle2 styleInfo, Function2 intensityChangeListener, ContextElement scope, boolean enableTextVisible, int index, int startIndex, int textLinesTag) {
        this.$styleInfo = styleInfo;
        this.$intensityChangeListener = intensityChangeListener;
        this.$scope = scope;
        this.$enableTextVisible = enableTextVisible;
        this.$index = index;
        // Start index and line tag are narrowed to short and byte, so larger values wrap around;
        // for example, 40000 stored as a short becomes -25536.
        this.$startIndex = (short) startIndex;
        this.$textLinesTag = (byte) textLinesTag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int startIndex = this.$startIndex;
        byte textLinesTag = this.$textLinesTag;
        // Bit 0 is forced on before spreading; for example, a startIndex of 6 becomes 7.
        int changedFlags = DialogComposables.spreadBitPairs(startIndex | 1);
        CaptionStyleUi.CaptionStyleEditor(this.$styleInfo, this.$intensityChangeListener, this.$scope, this.$enableTextVisible, this.$index, composer, changedFlags, textLinesTag);
        return Unit.INSTANCE;
    }
}
