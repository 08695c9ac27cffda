/*
 * Toggles a preset's text inside a text state. If the text is present it is removed and the
 * remaining text tidied; otherwise it is appended on a new line and the result is cut to a maximum
 * length. Only after an append is the callback told the preset and how many polish presets the new
 * text contains.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * Removes the preset text from the state if it is present, otherwise appends it
 * (capped at the maximum length) and reports how many presets the text now contains.
 */
public final class LineLimitTextUpdater implements Function0 {
    public final MutableState $textState;
    public final Function2 $onTruncated;
    public final RefinePreset $preset;
    public final int $maxLength;

    public LineLimitTextUpdater(RefinePreset refinePreset, int i, Function2 function2, MutableState mutableValue) {
        this.$preset = refinePreset;
        this.$maxLength = i;
        this.$onTruncated = function2;
        this.$textState = mutableValue;
    }

    @Override
    public final Object invoke() {
        boolean containsPreset = StringsKt.contains((String) this.$textState.getValue(), this.$preset.text, false);
        // Removal example: "Foo\nSharper\nBar" minus "Sharper" gives "Foo\n\nBar", the double
        // newline collapses, and trimming leaves "Foo\nBar". Append example with maxLength 10:
        // "Hello" becomes "Hello\nSharper", which is cut to "Hello\nShar". Blank text gets just
        // the preset.
        String newText = containsPreset ? StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace((String) this.$textState.getValue(), this.$preset.text, "", false), "\n\n", "\n", false)).toString() : StringsKt.take(!StringsKt.isBlank((CharSequence) this.$textState.getValue()) ? ((String) this.$textState.getValue()) + "\n" + this.$preset.text : this.$preset.text, this.$maxLength);
        MutableState mutableValue = this.$textState;
        mutableValue.setValue(newText);
        if (!containsPreset) {
            Iterable iterable = (Iterable) PromptTemplates.polishPresets;
            int count = 0;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // The count reads the updated state, so a preset cut off by take no longer
                    // counts, as in the example above.
                    if (StringsKt.contains((String) this.$textState.getValue(), ((RefinePreset) it.next()).text, false)) {
                        count++;
                        if (count < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
            }
            this.$onTruncated.invoke(this.$preset, Integer.valueOf(count));
        }
        return Unit.INSTANCE;
    }
}
