/*
 * Static helpers for hashing and for a few UI lookups. toHashString reduces a string to a 32-bit
 * Murmur hash of its UTF-8 bytes, scrambles it through twelve table-driven rounds and writes the
 * result as text. murmurHash3x64 hashes byte arrays into a LongPair and reads each block with
 * readLongLittleEndian. The remaining methods read a packed axis value from a ClickState, test its
 * sign, and resolve the View that owns an attached modifier node.
 */
package unnamed;

import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ByteHashUtils {
   public static final char[] UPPERCASE_ALPHABET = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

   // Picks the packed value of the main axis: high 32 bits when horizontal, low 32 bits otherwise.
   public static final float mainAxisValue(ClickState state) {
      if (state.getAxisInfo().orientation == AxisOrientation.Horizontal) {
         return Float.intBitsToFloat((int)(state.getPackedSize() >> 32));
      } else {
         return Float.intBitsToFloat((int)(state.getPackedSize() & 0xffffffffL));
      }
   }

   // Reads eight bytes as a little-endian long.
   public static final long readLongLittleEndian(int offset, byte[] bytes) {
      // The top byte needs no mask because the shift by 56 pushes its sign-extended bits out of
      // the long. Every lower byte is masked with 0xff so a negative byte cannot set higher bits.
      long value = (long)bytes[offset + 7] << 56 | (bytes[offset + 6] & 0xffL) << 48 | (bytes[offset + 5] & 0xffL) << 40
              | (bytes[offset + 4] & 0xffL) << 32 | (bytes[offset + 3] & 0xffL) << 24 | (bytes[offset + 2] & 0xffL) << 16
              | (bytes[offset + 1] & 0xffL) << 8;
      return bytes[offset] & 0xffL | value;
   }

   public static String toHashString(String value) {
      byte[] table = (byte[])PreferenceStore.instance.bytes;
      int hash = hash32(value, value.length());
      int bitCount = 8;
      // Splits the hash into two 16-bit halves: high from the upper two bytes and low from the
      // lower two.
      int high = ((hash >> 24 & 0xff) << 8) + (hash >> 16 & 0xff);
      int low = ((hash >> 8 & 0xff) << 8) + (hash & 0xff);
      int round = 0;
      // Each of the twelve rounds updates low and then high, XORing in ByteMixer.mix of the other
      // half keyed by the round number, so round numbers 0 to 23 are used in order.
      for (int i = 0; i < 12; i++) {
         low ^= ByteMixer.mix(round, table, high) ^ round;
         int nextRound = round + 1;
         high ^= nextRound ^ ByteMixer.mix(nextRound, table, low);
         round += 2;
      }

      ByteBuffer buffer = ByteBuffer.allocate(4);
      buffer.order(ByteOrder.BIG_ENDIAN);
      buffer.putInt(low >> 8 << 24 | (low & 0xff) << 16 | high >> 8 << 8 | high & 0xff);
      byte[] bytes = buffer.array();
      Base32Alphabet alphabet = Base32Alphabet.INSTANCE;
      int bitsPerChar = alphabet.bitsPerChar;
      if (bytes.length == 0) {
         return "";
      }
      // The 2^28 limit keeps bytes.length * 8 + bitsPerChar from overflowing an int.
      if (bytes.length < 268435456) {
         int totalBits = bytes.length * 8 + bitsPerChar;
         int nextByte = 1;
         // This division rounds up. If bitsPerChar were 5, the four bytes would give (32 + 5 - 1)
         // / 5 = 7 characters.
         int outputLength = (totalBits - 1) / bitsPerChar;
         StringBuilder builder = new StringBuilder(outputLength);
         // bytes[0] is preloaded, which is why bitCount starts at 8 and nextByte at 1. Its
         // sign-extended high bits fall outside the mask when characters are extracted.
         int bits = bytes[0];
         // Emits bitsPerChar bits at a time, padding the last group with zero bits.
         while (bitCount > 0 || nextByte < bytes.length) {
            if (bitCount < bitsPerChar) {
               if (nextByte < bytes.length) {
                  bits = bits << 8 | bytes[nextByte] & 0xff;
                  bitCount += 8;
                  nextByte++;
               } else {
                  // Trace with bitsPerChar 5: after six characters, 2 bits remain and no bytes are
                  // left, so 3 zero bits are appended to form the seventh.
                  int padding = bitsPerChar - bitCount;
                  bits <<= padding;
                  bitCount += padding;
               }
            }
            int mask = alphabet.mask;
            bitCount -= bitsPerChar;
            builder.append(alphabet.characters[mask & bits >> bitCount]);
         }
         return builder.toString();
      }
      TypedBundleCreator.fail();
      return null;
   }

   public static final boolean isNotPositive(ClickState state, float delta) {
      // Returns true for zero, negative or NaN. When reversed, the sign of -delta decides;
      // otherwise delta is ignored and the state's main-axis value decides.
      return !((state.isReversed() ? -delta : mainAxisValue(state)) > 0.0F);
   }

   // MurmurHash3 x64 128-bit with seed 0; the two halves are written to out.
   public static void murmurHash3x64(byte[] data, int length, LongPair out) {
      // Rounds length down to a multiple of 16. For length 21, one 16-byte block is hashed and 5
      // tail bytes remain.
      int blockEnd = length & ~0xf;
      long h2 = 0L;
      long h1 = 0L;
      for (int offset = 0; offset < blockEnd; offset += 16) {
         long k1 = readLongLittleEndian(offset, data);
         long k2 = readLongLittleEndian(offset + 8, data);
         h1 = (Long.rotateLeft(h1 ^ Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L, 27) + h2)
                 * 5L + 1390208809L;
         h2 = 944331445L + (Long.rotateLeft(Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L ^ h2,
                 31) + h1) * 5L;
      }

      // Remaining tail bytes; each case falls through to the next.
      long k1 = 0L;
      long k2 = 0L;
      // In the 21-byte example, case 5 fills k1 from bytes 16 to 20. k2 and h2 stay untouched,
      // since only tails longer than 8 bytes reach case 9.
      switch (length & 0xf) {
         case 15:
            k2 |= (data[blockEnd + 14] & 0xffL) << 48;
         case 14:
            k2 |= (data[blockEnd + 13] & 0xffL) << 40;
         case 13:
            k2 |= (data[blockEnd + 12] & 0xffL) << 32;
         case 12:
            k2 |= (data[blockEnd + 11] & 0xffL) << 24;
         case 11:
            k2 |= (data[blockEnd + 10] & 0xffL) << 16;
         case 10:
            k2 |= (data[blockEnd + 9] & 0xffL) << 8;
         case 9:
            k2 |= data[blockEnd + 8] & 0xffL;
            h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
         case 8:
            k1 |= (long)data[blockEnd + 7] << 56;
         case 7:
            k1 |= (data[blockEnd + 6] & 0xffL) << 48;
         case 6:
            k1 |= (data[blockEnd + 5] & 0xffL) << 40;
         case 5:
            k1 |= (data[blockEnd + 4] & 0xffL) << 32;
         case 4:
            k1 |= (data[blockEnd + 3] & 0xffL) << 24;
         case 3:
            k1 |= (data[blockEnd + 2] & 0xffL) << 16;
         case 2:
            k1 |= (data[blockEnd + 1] & 0xffL) << 8;
         case 1:
            k1 |= data[blockEnd] & 0xffL;
            h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
         default:
            break;
      }

      long totalLength = length;
      h2 ^= totalLength;
      h1 ^= totalLength;
      h1 += h2;
      h2 += h1;
      h1 = (h1 ^ h1 >>> 33) * -49064778989728563L;
      h1 = (h1 ^ h1 >>> 33) * -4265267296055464877L;
      h1 ^= h1 >>> 33;
      h2 = (h2 ^ h2 >>> 33) * -49064778989728563L;
      h2 = (h2 ^ h2 >>> 33) * -4265267296055464877L;
      h2 ^= h2 >>> 33;
      h1 += h2;
      h2 += h1;
      out.first = h1;
      out.second = h2;
   }

   // MurmurHash3 32-bit with seed 0 over the UTF-8 encoding of the first length chars.
   public static int hash32(CharSequence sequence, int length) {
      int index = 0;
      int buffer = 0;
      int bufferBits = 0;
      int byteCount = 0;
      int hash = 0;
      while (index < length) {
         int next = index + 1;
         int encoded = sequence.charAt(index);
         int bits = 8;
         if (encoded < 128) {
            index = next;
         } else if (encoded < 2048) {
            // UTF-8 bytes are packed lowest byte first, so the 0xc0 lead byte sits in the low 8
            // bits, in the same order the bytes would be read from memory.
            encoded = (encoded & 0x3f | 0x80) << 8 | (encoded >> 6 | 0xc0);
            index = next;
            bits = 16;
         } else if (encoded >= 55296 && encoded <= 57343 && next < length) {
            index += 2;
            // Subtracting 55232 folds in the 0x10000 offset, since (hi - 55232) << 10 equals ((hi
            // - 55296) << 10) + 65536. A surrogate that is the last char takes the three-byte
            // branch instead.
            int codePoint = (encoded - 55232 << 10) + (sequence.charAt(next) & 0x3ff);
            encoded = (codePoint & 0x3f | 0x80) << 24
                    | ((codePoint >> 18 | 0xf0) & 0xff | (codePoint >> 12 & 0x3f | 0x80) << 8 | (codePoint >> 6 & 0x3f | 0x80) << 16);
            bits = 32;
         } else {
            encoded = (encoded & 0x3f | 0x80) << 16 | (encoded >> 12 | 0xe0 | (encoded >> 6 & 0x3f | 0x80) << 8);
            index = next;
            bits = 24;
         }
         buffer |= encoded << bufferBits;
         bufferBits += bits;
         if (bufferBits >= 32) {
            int k = buffer * -862048943;
            int mixed = (k >>> 17 | k << 15) * 461845907 ^ hash;
            hash = -430675100 + (mixed >>> 19 | mixed << 13) * 5;
            bufferBits -= 32;
            // The leftover bits are the top bits of encoded that did not fit. For example, 24
            // buffered bits plus a 16-bit char leave 8, taken as encoded >>> 8. Zero is handled
            // apart because Java masks shift counts, so encoded >>> 32 would return encoded
            // unchanged.
            if (bufferBits != 0) {
               buffer = encoded >>> bits - bufferBits;
            } else {
               buffer = 0;
            }
            byteCount += 4;
         }
      }
      if (bufferBits > 0) {
         // Only whole bytes can remain, so bufferBits >> 3 adds the tail's byte count to the
         // length that is XORed in below.
         byteCount += bufferBits >> 3;
         int k = buffer * -862048943;
         hash ^= (k << 15 | k >>> 17) * 461845907;
      }
      int result = hash ^ byteCount;
      result = (result ^ result >>> 16) * -2048144789;
      result = (result ^ result >>> 13) * -1028477387;
      return result ^ result >>> 16;
   }

   public static final View requireView(VisibilityListener listener) {
      // The listener is cast to ModifierNode, so any other implementation fails with
      // ClassCastException. The attached check runs before the owner lookup.
      if (!((ModifierNode)listener).node.isAttached) {
         ExceptionHelpers.throwIllegalState("Cannot get View because the Modifier node is not currently attached.");
      }

      return (View)JvmExceptionHelpersKt.requireOwner(ModifierNodeHelper.findNode(listener));
   }
}
