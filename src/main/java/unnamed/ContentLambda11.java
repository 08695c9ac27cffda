/*
 * Stores every argument of one ScriptInputField call, so invoke can replay that call later with a
 * composer supplied at call time. The constructor only copies values into final fields. invoke
 * checks that the second argument is an Integer, converts the two change masks, and forwards every
 * stored field together with the composer and the default mask, in the callee's order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda11 implements Function2 {
    public final ContextElement $modifier;
    public final String $text;
    public final String $contentDescription;
    public final Integer $widthDp;
    public final Integer $heightDp;
    public final Long $maxLength;
    public final Function2 $content;
    public final boolean $isMultiline;
    public final boolean $isEnabled;
    public final boolean $showClearButton;
    public final boolean $showCopyButton;
    public final int $minLines;
    public final Function0 $onInitialized;
    public final Function1 $onVerificationInputCompleted;
    public final int $changed;
    /**
     * Narrowed from int to short when stored, so only the low 16 bits of the second change mask
     * are kept.
     */
    public final short $changed1;
    /**
     * Default-argument mask, also narrowed to short; invoke forwards it unchanged, without passing
     * it through spreadBitPairs.
     */
    public final short $default;

    public ContentLambda11(ContextElement modifier, String text, String contentDescription, Integer widthDp, Integer heightDp, Long maxLength, Function2 content, boolean isMultiline, boolean isEnabled, boolean showClearButton, boolean showCopyButton, int minLines, Function0 onInitialized, Function1 onVerificationInputCompleted, int changed, int changed1, int defaultMask) {
        this.$modifier = modifier;
        this.$text = text;
        this.$contentDescription = contentDescription;
        this.$widthDp = widthDp;
        this.$heightDp = heightDp;
        this.$maxLength = maxLength;
        this.$content = content;
        this.$isMultiline = isMultiline;
        this.$isEnabled = isEnabled;
        this.$showClearButton = showClearButton;
        this.$showCopyButton = showCopyButton;
        this.$minLines = minLines;
        this.$onInitialized = onInitialized;
        this.$onVerificationInputCompleted = onVerificationInputCompleted;
        this.$changed = changed;
        this.$changed1 = (short) changed1;
        this.$default = (short) defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException.
        UiComposer composer = (UiComposer) obj;
        ((Integer) changedArg).getClass();
        // Only the first mask gets its low bit forced on before conversion; for example, a
        // captured 0 is converted as 1.
        int changed = DialogComposables.spreadBitPairs(this.$changed | 1);
        // The second mask is converted as stored, without the extra low bit.
        int changed1 = DialogComposables.spreadBitPairs(this.$changed1);
        // Argument order must match ScriptInputField: the fourteen stored values, then the
        // composer, then the two converted masks and the default mask.
        AiEffectComposables.ScriptInputField(this.$modifier, this.$text, this.$contentDescription, this.$widthDp, this.$heightDp, this.$maxLength, this.$content, this.$isMultiline, this.$isEnabled, this.$showClearButton, this.$showCopyButton, this.$minLines, this.$onInitialized, this.$onVerificationInputCompleted, composer, changed, changed1, this.$default);
        return Unit.INSTANCE;
    }
}
