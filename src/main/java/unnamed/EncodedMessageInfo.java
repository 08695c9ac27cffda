/*
 * Holds a default instance, an info string and an object array, and decodes an int of flags from
 * the leading chars of info in the constructor; getSyntax maps two of those bits to a number.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final BaseDecoder defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(BaseDecoder defaultInstance,
                   String info,
                   Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        int position = 0;

        // The flags are packed 13 bits per char; a char below 0xD800 ends the sequence.
        int value = info.charAt(position++);
        if (value < 0xD800) {
            flags = value;
            return;
        }
        int result = value & 0x1fff;
        int shift = 13;

        while ((value = info.charAt(position++)) >= 0xD800) {
            result |= (value & 0x1fff) << shift;
            shift += 13;
        }
        // The last char, below 0xD800, supplies the top bits: chars 0xD801 then 0x0002 give 1 | (2
        // << 13) = 16385.
        this.flags = result | (value << shift);
    }

    public final int getSyntax() {
        // Bit 1 is checked before bit 4: flags 5 returns 1, flags 4 returns 3 and flags 0 returns
        // 2.
        if ((flags & 1) != 0) return 1;
        else if ((flags & 4) == 4) return 3;
        return 2;
    }
}
