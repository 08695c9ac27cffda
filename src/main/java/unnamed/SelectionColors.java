/*
 * Immutable pair of a selection handle colour and a selection background colour, each packed into
 * a long. Equality and hashing go through the ULong helpers, and toString prints both colours via
 * ColorValue.format.
 */
package unnamed;

import kotlin.ULong;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SelectionColors)) {
            return false;
        }
        return ULong.equals_impl0(this.handleColor, ((SelectionColors)other).handleColor) ? ULong.equals_impl0(this.backgroundColor, ((SelectionColors)other).backgroundColor) : false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(handle) + hash(background), so swapping the two colours generally
        // changes the hash.
        return ULong.hashCode_impl(this.backgroundColor) + ULong.hashCode_impl(this.handleColor) * 0x1F;
    }

    @Override
    public final String toString() {
        return "SelectionColors(selectionHandleColor=" + ColorValue.format(this.handleColor) + ", selectionBackgroundColor=" + ColorValue.format(this.backgroundColor) + ")";
    }
}
