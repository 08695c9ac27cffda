/*
 * Computes how many bytes a String takes in UTF-8 without encoding it, and holds an implementation
 * chosen once from platform support flags.
 */
package unnamed;

public abstract class Utf8Util {
    public static final AppInfo IMPL = (PlatformSupport.unsafeArraysAvailable && PlatformSupport.unsafeBuffersAvailable) ? new AppInfo((byte) 1) : new AppInfo((byte) 0);

    public static int encodedUtf8Length(String s) {
        int utf16Length = s.length();
        int generalLength = 0;
        int index;
        // Skip the leading ASCII characters.
        for (index = 0; index < utf16Length && s.charAt(index) < '\u0080'; index++) {
        }
        // Starting from the UTF-16 length counts one byte per char, so the loops only add the
        // extra bytes.
        int utf8Length = utf16Length;
        while (index < utf16Length) {
            char ch = s.charAt(index);
            if (ch < '\u0800') {
                // (127 - ch) >>> 31 is 1 when ch is above 127 and 0 otherwise. For "aé€" that
                // gives 3 + 1 for é + 2 for € = 6.
                utf8Length += (127 - ch) >>> 31;
                index++;
                continue;
            }
            int stringLength = s.length();
            for (; index < stringLength; index++) {
                char current = s.charAt(index);
                if (current < '\u0800') {
                    generalLength += (127 - current) >>> 31;
                } else {
                    generalLength += 2;
                    // A valid surrogate pair adds 2 on its high half and skips the low half, for 4
                    // bytes in total. A code point below 65536 here means a lone surrogate, which
                    // is rejected.
                    if ('\ud800' <= current && current <= '\udfff') {
                        if (Character.codePointAt(s, index) < 65536) {
                            throw new UnpairedSurrogateException(index, stringLength);
                        }
                        index++;
                    }
                }
            }
            utf8Length += generalLength;
            break;
        }
        // An int overflow wraps the count below the UTF-16 length, and adding 2^32 in the message
        // restores the true count.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }
}
