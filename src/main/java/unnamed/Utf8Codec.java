/*
 * Measures and writes the UTF-8 form of Java strings, and inspects the bytes that end a partial
 * sequence. encodedLength predicts the byte count, and encodeUtf8 writes into a window of an array
 * the caller supplies. Both reject a lone surrogate with UnpairedSurrogateException.
 * trailingCodePoint and combineTwoBytes pack up to three raw bytes into one int, or return -1 when
 * a byte falls outside the allowed range.
 */
package unnamed;

public abstract class Utf8Codec {
    public static final TaskIdFactory HELPER;
    static {
        if (PlatformFeatures.primaryEnabled && PlatformFeatures.secondaryEnabled) {
            // value is not used
            int level = RuntimeInfo.level;
        }
        HELPER = new TaskIdFactory((byte) 6);
    }

    public static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        int slowPathLength = 0;
        int start = 0;
        // Each leading ASCII character costs one byte, which starting from the UTF-16 length
        // already counts.
        while (start < utf16Length && sequence.charAt(start) < 128) {
            start++;
        }
        int utf8LengthCandidate = utf16Length;
        while (start < utf16Length) {
            char c = sequence.charAt(start);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, which adds the second byte of
                // a two-byte character. For "aé€" the total goes from 3 to 4 after é.
                utf8LengthCandidate += (127 - c) >>> 31;
                start++;
                continue;
            }
            int sequenceLength = sequence.length();
            for (; start < sequenceLength; start++) {
                c = sequence.charAt(start);
                if (c < 2048) {
                    slowPathLength += (127 - c) >>> 31;
                } else {
                    // Characters from 2048 up add two bytes on top of their base one. A valid
                    // surrogate pair adds two here and skips its low half, giving four bytes for
                    // its two chars. So "aé€" ends at 6.
                    slowPathLength += 2;
                    if (55296 <= c && c <= 57343) {
                        int codePoint = Character.codePointAt(sequence, start);
                        // codePointAt returns the lone char when a surrogate has no valid partner,
                        // so a result below 65536 means the surrogate is unpaired.
                        if (codePoint < 65536) {
                            throw new UnpairedSurrogateException(start, sequenceLength);
                        }

                        ++start;
                    }
                }
            }
            utf8LengthCandidate += slowPathLength;
            break;
        }

        // A total beyond the int range wraps below the UTF-16 length. The message adds 2^32 to
        // show the true count.
        if (utf8LengthCandidate < utf16Length) {
            String message = "UTF-8 length does not fit in int: " + (utf8LengthCandidate + 4294967296L);
            throw new IllegalArgumentException(message);
        } else {
            return utf8LengthCandidate;
        }
    }

    /**
     * Writes starting at out[offset] and never past offset + length. Returns the index just after
     * the last byte written.
     */
    public static int encodeUtf8(String in, byte[] out, int offset, int length) {
        int utf16Length = in.length();
        int index_in = 0;
        int limit;
        while (true) {
            limit = offset + length;
            if (index_in >= utf16Length) {
                break;
            }
            int position = index_in + offset;
            if (position >= limit) {
                break;
            }
            char c = in.charAt(index_in);
            if (c >= 128) {
                break;
            }

            out[position] = (byte) c;
            ++index_in;
        }

        if (index_in == utf16Length) {
            // All-ASCII input was copied one byte per char by the loop above.
            return offset + utf16Length;
        }
        int index_out = offset + index_in;
        for (; index_in < utf16Length; index_in++) {
            char c = in.charAt(index_in);
            if (c < 128 && index_out < limit) {
                out[index_out] = (byte) c;
                ++index_out;
            } else if (c < 2048 && index_out <= limit - 2) {
                // The two-byte form keeps the low byte of c >>> 6 | 960, which is 0xC0 plus the
                // top five bits. For example, é (0xE9) becomes 0xC3 0xA9.
                out[index_out] = (byte) (c >>> 6 | 960);
                out[index_out + 1] = (byte) (c & 63 | 128);
                index_out += 2;
            } else {
                // Reached for any surrogate, or when fewer than three bytes of room remain.
                if (55296 <= c && c <= 57343 || index_out > limit - 3) {
                    if (index_out <= limit - 4) {
                        int next = index_in + 1;
                        if (next != in.length()) {
                            char low = in.charAt(next);
                            if (Character.isSurrogatePair(c, low)) {
                                int lastPosition = index_out + 3;
                                int codePoint = Character.toCodePoint(c, low);
                                // Four-byte form for a surrogate pair. For example, U+1F600
                                // becomes F0 9F 98 80.
                                out[index_out] = (byte) (codePoint >>> 18 | 240);
                                out[index_out + 1] = (byte) (codePoint >>> 12 & 63 | 128);
                                out[index_out + 2] = (byte) (codePoint >>> 6 & 63 | 128);
                                index_out += 4;
                                out[lastPosition] = (byte) (codePoint & 63 | 128);
                                index_in = next;
                                continue;
                            }
                            index_in = next;
                        }
                        // The pre-decrement makes the reported index point back at the high
                        // surrogate.
                        throw new UnpairedSurrogateException(--index_in, utf16Length);
                    }

                    if (55296 <= c && c <= 57343) {
                        int next = index_in + 1;
                        if (next == in.length() || !Character.isSurrogatePair(c, in.charAt(next))) {
                            throw new UnpairedSurrogateException(index_in, utf16Length);
                        }
                    }

                    // Valid input that does not fit in the window ends here.
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + index_out);
                }

                // Three-byte form. For example, € (0x20AC) becomes E2 82 AC.
                out[index_out] = (byte) (c >>> 12 | 480);
                out[index_out + 1] = (byte) (c >>> 6 & 63 | 128);
                out[index_out + 2] = (byte) (c & 63 | 128);
                index_out += 3;
            }
        }
        return index_out;
    }

    /**
     * Takes the lead byte at index - 1 and the endExclusive - index bytes after it. Signed -12 is
     * 0xF4 and -65 is 0xBF, so a lead above 0xF4 or a following byte above 0xBF gives -1. Bytes
     * are packed by XOR of sign-extended values, with the lead byte lowest.
     */
    public static int trailingCodePoint(int index, byte[] bytes, int endExclusive) {
        int size = endExclusive - index;
        byte byte1 = bytes[index - 1];
        if (size != 0) {
            switch (size) {
                case 1:
                    return combineTwoBytes(byte1, bytes[index]);
                case 2:
                    byte byte2 = bytes[index];
                    byte byte3 = bytes[index + 1];
                    if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                        return byte1 ^ byte2 << 8 ^ byte3 << 16;
                    }
                    return -1;
                default:
                    // More than two following bytes are not handled. 0 is returned only if this
                    // call comes back.
                    CoroutineHelper.throwAssertion();
                    return 0;
            }
        }
        if (byte1 > -12) {
            return -1;
        }
        return byte1;
    }

    public static int combineTwoBytes(int byte1, int byte2) {
        // For example, 0xE2 followed by 0x82 gives 0xFFFFFFE2 ^ 0xFFFF8200 = 0x7DE2.
        return byte1 <= -12 && byte2 <= -65 ? byte1 ^ byte2 << 8 : -1;
    }
}
