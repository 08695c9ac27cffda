/*
 * Collects row indices from a flow and moves the caption editor's selection and focus to that row.
 * Rows with no item in listItems are ignored. A new row updates currentRow, seeks scrollState to
 * the item's startMs and reports that time through onRowSelected. When focusEnabled is true and
 * the row differs from lastRow, it logs the handoff and issues a focus request by setting focusRow
 * and storing a new CodeHolder in focusRequest. emit completes without suspending and returns
 * Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SlideFocusHandler implements FlowCollector {
    public final IntState onFocusChanged;
    public final IntState currentRow;
    public final MutableLongState scrollState;
    public final MutableValue focusEnabled;
    public final IntState lastRow;
    public final IntState focusRow;
    public final MutableValue focusRequest;
    public final List listItems;
    public final Function1 onRowSelected;

    public SlideFocusHandler(List listItems, IntState onFocusChanged, IntState currentRow, Function1 onRowSelected, MutableLongState scrollState, MutableValue focusEnabled, IntState lastRow, IntState focusRow, MutableValue focusRequest) {
        this.listItems = listItems;
        this.onFocusChanged = onFocusChanged;
        this.currentRow = currentRow;
        this.onRowSelected = onRowSelected;
        this.scrollState = scrollState;
        this.focusEnabled = focusEnabled;
        this.lastRow = lastRow;
        this.focusRow = focusRow;
        this.focusRequest = focusRequest;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int row = ((Number)value).intValue();
        // getOrNull returns null for a negative or too-large row, such as row 5 in a three-item
        // list, so nothing is updated.
        final CaptionTrack item = (CaptionTrack) CollectionsKt.getOrNull(this.listItems, row);
        if (item == null) {
            return Unit.INSTANCE;
        }

        // onFocusChanged is updated for every valid row, even when that row is already current.
        this.onFocusChanged.setInt(row);

        // The seek and the callback fire only when the row changes, so repeated emissions of the
        // same row don't seek again.
        if (row != this.currentRow.getInt()) {
            long anchor = item.startMs;
            this.currentRow.setInt(row);
            this.scrollState.setLong(anchor);
            this.onRowSelected.invoke(anchor);
        }

        // Focus moves only while focusEnabled holds true and the row differs from lastRow, which
        // this method reads but never writes.
        if ((Boolean)this.focusEnabled.getValue() && row != this.lastRow.getInt()) {
            LogCategory viewCategory = LogCategory.View;
            StringBuilder builder = new StringBuilder();
            // The log line carries the row and the item's id for tracing.
            builder.append("[caption_editor] 滑动交接焦点 row=");
            builder.append(row);
            builder.append(" listId=");
            builder.append(item.id);

            Logger5.logCategory(viewCategory, builder.toString());

            this.focusRow.setInt(row);
            // A new CodeHolder wrapping the row is created for each request.
            this.focusRequest.setValue(new CodeHolder(row));
        }

        return Unit.INSTANCE;
    }
}
