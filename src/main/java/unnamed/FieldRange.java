/*
 * Reads the first two bytes of a PlcfEntry's data, which must hold at least two, into a ByteRange.
 * toString prints the entry's start and end along with that range's value and second byte in hex.
 */
package unnamed;

import java.util.Locale;

public final class FieldRange {
    public final PlcfEntry source;

    public final ByteRange span;

    public FieldRange(PlcfEntry source) {
        this.source = source;
        byte[] data = (byte[]) source.data;
        ByteRange range = new ByteRange();
        range.first = data[0];
        range.second = data[1];
        this.span = range;
    }

    @Override
    public final String toString() {
        // Locale.ROOT keeps the digits independent of the device locale.
        return String.format(
                Locale.ROOT,
                "[%d, %d) - FLD - 0x%x; 0x%x",
                new Object[]{
                        source.start,
                        source.end,
                        (int) span.value(),
                        span.second
                }
        );
    }
}
