package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * onValueChange of the quick-input field: stores the typed text in the input state, capped at the
 * maximum length as LineLimitTextUpdater caps an appended preset.
 */
public final class MaxLengthTextChange implements Function1 {
    public final int $maxLength;
    public final MutableState $input;

    public MaxLengthTextChange(int maxLength, MutableState input) {
        this.$maxLength = maxLength;
        this.$input = input;
    }

    @Override
    public final Object invoke(Object text) {
        this.$input.setValue(StringsKt.take((String) text, this.$maxLength));
        return Unit.INSTANCE;
    }
}
