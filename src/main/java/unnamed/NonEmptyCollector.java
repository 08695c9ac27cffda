/*
 * A two-argument callback over text render items and their indices. It adds the index of each item
 * with at least one highlight to a shared, insertion-ordered set.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NonEmptyCollector implements Function2 {
    public final byte mode;
    public final LinkedHashSet results;

    public NonEmptyCollector(LinkedHashSet linkedHashSet, byte mode) {
        this.mode = mode;
        this.results = linkedHashSet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Collection results = this.results;
        TextRenderItem textRenderItem = (TextRenderItem) obj;
        Integer index = (Integer) obj2;
        index.getClass();
        // Both modes add the index when the highlight list is non-empty; the default mode
        // null-checks the item first. A null index throws before this, and a repeated index is
        // stored only once.
        switch (mode) {
            case 0:
                if (!((Collection) textRenderItem.getHighlights()).isEmpty()) {
                    results.add(index);
                }
                return Unit.INSTANCE;
            default:
                textRenderItem.getClass();
                if (!((Collection) textRenderItem.getHighlights()).isEmpty()) {
                    results.add(index);
                }
                return Unit.INSTANCE;
        }
    }
}
