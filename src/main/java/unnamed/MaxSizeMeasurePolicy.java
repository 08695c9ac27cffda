/*
 * Measures every child in the list at the same constraint value j and reports a size whose two
 * components are the largest offsetX and offsetY seen, passing the measured results to a placement
 * action. An empty list yields 0 by 0 with a no-op action, and a single child is reported at its
 * own values without building a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements LayoutMeasurePolicy {
    public static final MaxSizeMeasurePolicy instance = new MaxSizeMeasurePolicy();

    @Override
    public final ConfigHolder2 measure(ContentLoader contentLoader, List list, long j) {
        if (list.isEmpty()) {
            return ContentLoader.loadDefault(contentLoader, 0, 0, ChoiceLambda.unitNoopC);
        }
        if (list.size() == 1) {
            MeasuredPlaceable findFrameAt = ((IndexMapper) list.get(0)).findFrameAt(j);
            return ContentLoader.loadDefault(contentLoader, findFrameAt.offsetX, findFrameAt.offsetY, new ClipActionLambda(findFrameAt, (byte) 1));
        }
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            MeasuredPlaceable measure = ((IndexMapper) list.get(i3)).findFrameAt(j);
            arrayList.add(measure);
            i = Math.max(i, measure.offsetX);
            i2 = Math.max(i2, measure.offsetY);
        }
        return ContentLoader.loadDefault(contentLoader, i, i2, new ElementAction(arrayList, (byte) 1));
    }
}
