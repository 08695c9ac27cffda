/*
 * Mutable holder for an anchor view holder plus start and end positions and indexes.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutSnapshot {

    public RecyclerView.ViewHolder anchorInfo;

    public int startPosition;

    public int startIndex;

    public int endPosition;

    public int endIndex;
}
