/*
 * Two measure policies selected by kind. Kind 0 sets a popup's parent layout direction and reports
 * a 0 by 0 layout. The other kind lays out children at rectangles supplied on demand, filling the
 * maximum constraints. Children are split by parent data: those without a SelfReference are
 * measured to the rectangles, and those with one are mapped through the supplier held in target.
 * Both results go to the placement lambda.
 */
package unnamed;

import androidx.compose.ui.window.PopupLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ModeMeasurePolicy implements MeasurePolicy {
    public final byte kind;
    public final Object target;
    public final Object extra;

    @Override // unnamed.MeasurePolicy
    public final ConfigHolder2 measure(ContentLoader contentLoader, List list, long j) {
        byte b = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                ((PopupLayout) obj2).setParentLayoutDirection((LayoutDirection) obj);
                // The layout direction is pushed to the popup during every measure pass, before
                // the empty result is returned.
                return ContentLoader.loadDefault(contentLoader, 0, 0, ChoiceLambda.unitNoopB);
            default:
                Function0 function0 = (Function0) obj;
                List list2 = list;
                ArrayList arrayList = new ArrayList(list.size());
                List list3 = list2;
                int size = list3.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list2.get(i);
                    // Collects the rectangle-placed children in order; the i-th one is matched
                    // with the i-th rectangle below.
                    if (!(((IndexMapper) obj3).getParentData() instanceof SelfReference)) {
                        arrayList.add(obj3);
                    }
                }
                // A null rectangle list yields a null pair list; a null entry skips its child
                // without shifting the later matches. The code assumes there are at least as many
                // such children as rectangles.
                List<CameraEvent> rects = (List) function0.invoke();
                ArrayList offsetPairs = rects != null ? new ArrayList(rects.size()) : null;
                if (offsetPairs != null) {
                    List<CameraEvent> list4 = rects;
                    int size2 = list4.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        CameraEvent rect = list4.get(i2);
                        Pair pair;
                        if (rect != null) {
                            float top = rect.top;
                            float left = rect.left;
                            // Each child is measured to its rectangle's size, rounded down; for
                            // example, right 110.7 and left 10.2 give width 100.
                            Object placeable = ((IndexMapper) arrayList.get(i2)).measure(ConstraintFactory.pack(
                                    (int) (float) Math.floor(rect.right - left),
                                    (int) (float) Math.floor(rect.bottom - top), 5));
                            // x in the high 32 bits, y in the low 32 bits
                            long offset = Math.round(top) & 0xffffffffL | (long) Math.round(left) << 32;
                            // Top and left are rounded before packing; for example, left 10.4 and
                            // top 20.6 give (10 << 32) | 21.
                            pair = new Pair(placeable, new BitUtils(offset));
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            offsetPairs.add(pair);
                        }
                    }
                }
                List list5 = list;
                ArrayList arrayList2 = new ArrayList(list.size());
                List list6 = list5;
                int size3 = list6.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object obj4 = list5.get(i3);
                    if (((IndexMapper) obj4).getParentData() instanceof SelfReference) {
                        arrayList2.add(obj4);
                    }
                }
                // The layout takes the maximum width and height of the incoming constraints.
                return ContentLoader.loadDefault(contentLoader, Constraints.getMaxWidth(j), Constraints.getMaxHeight(j), new DispatchingLambda7(offsetPairs, ListHelpers.mapWithSupplier(arrayList2, (Function0) obj2), (byte) 15));
        }
    }

    public ModeMeasurePolicy(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.extra = obj2;
    }
}
