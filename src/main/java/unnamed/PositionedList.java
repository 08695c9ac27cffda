/*
 * Mutable holder that pairs a list of items with start and end offsets, both starting at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class PositionedList {
    public final ArrayList items = new ArrayList();
    public long startOffset = 0L;
    public long endOffset = 0L;
}
