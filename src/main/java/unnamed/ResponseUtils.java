/*
 * Helpers over ItemList2 frame lists. collectValidItems filters and trims a list of
 * ComposeStackTraceFrame by group key, and suppressEmptyResult attaches a supplied non-empty list
 * to an error as a suppressed ItemListException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.ExceptionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class ResponseUtils {

    /**
     * Walks the frames in order, skipping any frame whose groupKey is in ignoredKeys and keeping
     * the rest. A frame with key 100 is never kept; it either ends the walk or removes the last
     * kept frame.
     */
    public static final ArrayList collectValidItems(ItemList2 itemList) {
        int[] ignoredKeys = {201, 202, 204, 206, 207, 125, -127, 126665345, 200};
        List items = itemList.items;
        int size = items.size();
        ArrayList result = new ArrayList();
        int index = 0;
        while (index < size) {
            int next = index + 1;
            ComposeStackTraceFrame frame = (ComposeStackTraceFrame) items.get(index);
            if (!ArraysKt.contains(ignoredKeys, frame.groupKey)) {
                if (frame.groupKey == 100) {
                    // The +2 only sets up the look-ahead: index is overwritten with next below, so
                    // the walk still moves one frame at a time. Example: keys 5,100,7,1000 return
                    // [5], while keys 5,100,7,8 drop 5 and return [7,8].
                    index += 2;
                    if (index < size && ((ComposeStackTraceFrame) items.get(index)).groupKey == 1000) {
                        return result;
                    }
                    // Leaves an empty result empty.
                    CollectionsKt.removeLastOrNull(result);
                } else {
                    result.add(frame);
                }
            }
            index = next;
        }
        return result;
    }

    /**
     * Returns true only when the supplier yields a non-null, non-empty list, which is then
     * attached to error as a suppressed ItemListException. If error already carries an
     * ItemListException, the supplier is not called and the method returns false, so repeated
     * calls add at most one such exception.
     */
    public static final boolean suppressEmptyResult(Throwable error, Function0 supplier) {
        List<Throwable> suppressedExceptions = ExceptionsKt.getSuppressedExceptions(error);
        int size = suppressedExceptions.size();
        boolean hasItems = false;
        for (int i = 0; i < size; i++) {
            if (suppressedExceptions.get(i) instanceof ItemListException) {
                return false;
            }
        }
        Throwable suppressed = null;
        try {
            ItemList2 itemList = (ItemList2) supplier.invoke();
            if (itemList != null && !itemList.items.isEmpty()) {
                hasItems = true;
            }
            if (hasItems) {
                suppressed = new ItemListException(Objects.requireNonNull(itemList));
            }
        } catch (Throwable failure) {
            // A supplier failure is attached to error as a suppressed exception instead of
            // propagating, and the method returns false.
            suppressed = failure;
        }
        if (suppressed != null) {
            ExceptionsKt.addSuppressed(error, suppressed);
        }
        return hasItems;
    }
}
