/*
 * Computes a new set of selected option ids for an answer and hands the callback a copy of the
 * answer that holds that set.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdater implements Function0 {
    public final boolean removing;
    public final boolean hasKey;
    public final AnswerState selection;
    public final SelectionItem item;
    public final String key;
    public final Function1 callback;

    public SelectionUpdater(boolean z, boolean z2, AnswerState selection, SelectionItem item, String str, Function1 function1) {
        this.removing = z;
        this.hasKey = z2;
        this.selection = selection;
        this.item = item;
        this.key = str;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Set options;
        // With removing set, the item is toggled: it is taken out of the current set when hasKey
        // is true and added otherwise. For example, {a, b} with item b and hasKey true gives {a}.
        if (this.removing) {
            Set set = this.selection.selectedOptionIds;
            options = this.hasKey ? SetsKt.minus(set, this.item.id) : SetsKt.plus(set, this.item.id);
        } else {
            // Otherwise the selection is replaced: {key, item id} when key is non-null, or just
            // {item id}; the old set is dropped.
            String str = this.key;
            if (str != null) {
                options = SetsKt.setOf(new String[]{str, this.item.id});
            } else {
                options = SetsKt.setOf(this.item.id);
            }
        }
        // copy$default with mask 2 keeps the second field from the current answer, so the null
        // passed for it is not used.
        this.callback.invoke(AnswerState.copy$default(this.selection, options, null, 2));
        return Unit.INSTANCE;
    }
}
