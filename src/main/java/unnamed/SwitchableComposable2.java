/*
 * Defers one of four composable render calls built from a label, a float amount and an extra
 * object, and runs that call when invoked with a Composer. The kind byte decides which call runs
 * and how label and extra are cast. Kind 0 expects a CoverRatio as extra, kind 1 a ContentStyle
 * and kind 2 a ContextElement, while kind 3 expects a Function0 as label. Every branch passes
 * spreadBitPairs(1) rather than any stored flags and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable2 implements Function2 {

    public final byte kind;
    public final float amount;
    public final Object label;
    public final Object extra;

    /**
     * Fixes kind to 2, so invoke calls renderTextItem with the ContextElement as modifier.
     */
    public SwitchableComposable2(String str, float scale, ContextElement contextElement, int i) {
        this.kind = 2;
        this.label = str;
        this.amount = scale;
        this.extra = contextElement;
    }

    /**
     * kind comes straight from b, and obj must match the type that branch casts extra to, or
     * invoke throws ClassCastException.
     */
    public SwitchableComposable2(String str, Object obj, float f, int i, byte b) {
        this.kind = b;
        this.label = str;
        this.extra = obj;
        this.amount = f;
    }

    /**
     * Fixes kind to 3 and stores the click lambda in label, which reaches the default branch of
     * invoke.
     */
    public SwitchableComposable2(float scale, Function0 function0, ContextElement contextElement, int i) {
        this.kind = 3;
        this.amount = scale;
        this.label = function0;
        this.extra = contextElement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.extra;
        Object obj4 = this.label;
        float f = this.amount;
        int access$spreadBitPairs;
        switch (b) {
            case 0:
                String str = (String) obj4;
                CoverRatio coverRatio = (CoverRatio) obj3;
                Composer composer = (Composer) obj;
                // The constant 1 is spread in every branch, so no change flags from the caller
                // reach the rendered call.
                access$spreadBitPairs = DialogComposables.spreadBitPairs(1);
                FormComponentsKt.renderCoverRatio(str, coverRatio, f, composer, access$spreadBitPairs);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj4;
                ContentStyle contentStyle = (ContentStyle) obj3;
                Composer composer2 = (Composer) obj;
                access$spreadBitPairs = DialogComposables.spreadBitPairs(1);
                EventBus.renderWithModifier(str2, contentStyle, f, composer2, access$spreadBitPairs);
                return Unit.INSTANCE;
            case 2:
                String label = (String) obj4;
                ContextElement modifier = (ContextElement) obj3;
                Composer composer3 = (Composer) obj;
                access$spreadBitPairs = DialogComposables.spreadBitPairs(1);
                EventBus.renderTextItem(label, f, modifier, composer3, access$spreadBitPairs);
                return Unit.INSTANCE;
            // Reached for kind 3 and for any value above 3.
            default:
                Function0 onClick = (Function0) obj4;
                ContextElement modifier2 = (ContextElement) obj3;
                Composer composer4 = (Composer) obj;
                int spreadBitPairs = DialogComposables.spreadBitPairs(1);
                ExportSuccessKt.ViewMoreButton(f, onClick, modifier2, composer4, spreadBitPairs);
                return Unit.INSTANCE;
        }
    }
}
