/*
 * Semantics block that marks a node as selected exactly when index equals selectedIndex. Index 2
 * with selectedIndex 2 is selected; index 1 with selectedIndex 2 is not.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStateApplier implements Function1 {
    public final int index;

    public final int selectedIndex;

    public SelectionStateApplier(int index, int selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        SemanticsPropertiesKt.setSelected(receiver, index == selectedIndex);
        return Unit.INSTANCE;
    }
}
