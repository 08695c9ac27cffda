/*
 * Mutable pair of ints plus a kind byte that picks how toString formats them; savePosition fills
 * the pair from a RecyclerView item view.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class RangeHolder {
    public int start;
    public int end;
    public final byte kind;

    public RangeHolder(byte kind) {
        this.kind = kind;
    }

    public void savePosition(RecyclerView.ViewHolder position) {
        View itemView = position.itemView;
        // start receives the view's left edge and end receives its top edge; right and bottom are
        // read but not stored.
        this.start = itemView.getLeft();
        this.end = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    @Override // java.lang.Object
    public String toString() {
        byte kind = this.kind;
        StringBuilder sb = new StringBuilder();
        // Kind 0 labels the values first and fd after the class name, kind 1 prints a MutableRange
        // form, and any other kind falls back to Object.toString.
        switch (kind) {
            case 0:
                sb.append(RangeHolder.class.getName());
                sb.append("[first=");
                sb.append(this.start);
                sb.append(", fd=");
                return CameraHelpers.appendTextAndInt(sb, "]", this.end);
            case 1:
                sb.append("MutableRange(start=");
                sb.append(this.start);
                sb.append(", end=");
                return CameraHelpers.appendIntAndChar(sb, this.end, ')');
            default:
                return super.toString();
        }
    }
}
