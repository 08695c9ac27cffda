package unnamed;

/**
 * Mutable holder for an anchor plus start and end positions and indices.
 */
public final class LayoutSnapshot {

    public androidx.recyclerview.widget.j anchorInfo;

    public int startPosition;

    public int startIndex;

    public int endPosition;

    public int endIndex;
}
