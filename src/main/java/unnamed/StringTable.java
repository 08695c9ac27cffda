/*
 * Reads strings out of a byte array of string data, where offsets gives the start of each entry
 * and isUtf8 selects the encoding. getString decodes an entry by index, using a UTF-16LE layout
 * with a 16-bit unit count or a UTF-8 layout with two variable-length fields. indexOf searches
 * linearly and compares 16-bit units directly, so it reads each entry in the UTF-16 layout.
 * readUShort and readVarLength parse the little-endian and variable-length fields both paths rely
 * on.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StringTable {
   public static final CharsetDecoder utf16Decoder = Charset.forName("UTF-16LE").newDecoder();
   public static final CharsetDecoder utf8Decoder = Charset.forName("UTF-8").newDecoder();
   public byte[] data;
   public boolean isUtf8;
   public int[] offsets;
   public static final Logger logger = Logger.getLogger(StringTable.class.getName());

   public final int indexOf(String s) {
      if (s == null) {
         return -1;
      }
      // Returns the first matching index, so duplicate entries resolve to the lowest one. A null
      // argument gives -1 without scanning.
      int matchIndex = 0;
      while (true) {
         int[] offsets = this.offsets;
         if (matchIndex == offsets.length) {
            return -1;
         }
         int offset = offsets[matchIndex];
         int length = readUShort(offset, this.data);
         // Lengths are compared first, so entries of a different length are skipped without
         // reading any characters.
         if (length == s.length()) {
            int pos;
            for (pos = 0; pos != length; pos++) {
               // Advances before each read because the first two bytes hold the length. For "ab"
               // at offset 10, the characters are read at 12 and 14.
               offset += 2;
               if (s.charAt(pos) != readUShort(offset, this.data)) {
                  break;
               }
            }
            // pos reaches length only when no character broke the loop, which also covers an empty
            // string matching an entry of length 0.
            if (pos == length) {
               return matchIndex;
            }
         }
         ++matchIndex;
      }
   }

   public final String getString(int index) {
      // A negative index, a missing offsets array or an index past the end all return null.
      if (index >= 0) {
         int[] offsets = this.offsets;
         if (offsets != null && index < offsets.length) {
            int offset = offsets[index];
            boolean utf8 = this.isUtf8;
            byte[] data = this.data;
            int stringLen;
            if (!utf8) {
               // UTF-16 entries count 16-bit units, so the count is doubled to get bytes. A count
               // of 5 means 10 bytes starting after the 2-byte prefix.
               stringLen = readUShort(offset, data) * 2;
               offset += 2;
            } else {
               // skip the first length field; the second one gives the byte length
               offset += readVarLength(offset, data)[1];
               // Each readVarLength call returns the value and its width, and the width moves
               // offset past the field.
               int[] byteLength = readVarLength(offset, this.data);
               offset += byteLength[1];
               stringLen = byteLength[0];
            }

            try {
               CharsetDecoder decoder;
               if (this.isUtf8) {
                  decoder = utf8Decoder;
               } else {
                  decoder = utf16Decoder;
               }

               // The buffer is limited to stringLen bytes from offset, so only the entry's own
               // bytes are decoded.
               return decoder.decode(ByteBuffer.wrap(this.data, offset, stringLen)).toString();
            } catch (CharacterCodingException e) {
               // Malformed bytes are logged and give null, the same result as a bad index.
               logger.log(Level.WARNING, null, e);
               return null;
            }
         }
      }
      return null;
   }

   // Returns {value, number of bytes used}; values above 0x7f take two bytes.
   public static final int[] readVarLength(int offset, byte[] data) {
      byte first = data[offset];
      int value = first & 127;
      if ((first & 128) == 0) {
         return new int[]{value, 1};
      }
      // The high bit of the first byte marks a two-byte value, with 15 usable bits in all. For
      // example, bytes 0x81 0x05 give (1 << 8) | 5 = 261, using 2 bytes.
      return new int[]{data[offset + 1] & 255 | value << 8, 2};
   }

   public static final int readUShort(int offs, byte[] data) {
      // Little-endian: the second byte is the high half, so bytes 0x34 0x12 read as 0x1234.
      int high = (data[offs + 1] & 255) << 8;
      return data[offs] & 255 | high;
   }
}
