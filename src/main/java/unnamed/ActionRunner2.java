/*
 * Renders a select field as a two-argument function: it keeps every argument for the field from
 * construction and, each time it is invoked, forwards them all to FormComponentsKt.SelectField
 * with the composer it was given.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunner2 implements Function2 {
    public final String label;
    public final CoverRatio config;
    public final String tag;
    public final List items;
    public final Integer index;
    public final QuotaTier style;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final int count;

    public ActionRunner2(String label, CoverRatio config, String tag, List items, Integer index, QuotaTier style, boolean enabled, Function1 onSelect, Function0 onDismiss, Function1 onChange, Function0 onStart, Function0 onEnd, int count, int flags) {
        this.label = label;
        this.config = config;
        this.tag = tag;
        this.items = items;
        this.index = index;
        this.style = style;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument must be a UiComposer or the cast throws ClassCastException. The
        // second must be a non-null Integer, because the cast and the getClass call on the next
        // line throw otherwise, and its value is not passed on.
        UiComposer composerView = (UiComposer) composer;
        ((Integer) flags).getClass();
        // The value from spreadBitPairs(1) goes to SelectField as its last int argument, in the
        // slot after the composer.
        int rowIndex = DialogComposables.spreadBitPairs(1);

        FormComponentsKt.SelectField(label, config, tag, items, index, style, enabled, onSelect, onDismiss, onChange, onStart, onEnd, count, composerView, rowIndex);
        return Unit.INSTANCE;
    }
}
