/*
 * Decodes chars from a SourceStream in a Reader-style read that returns the count stored or -1 at
 * end of stream. Its CharsetDecoder replaces malformed or unmappable input. Bytes wait in
 * byteBuffer, which stays in read mode between calls: each underflow compacts it, refills its free
 * space from the stream and flips it back. Its backing array comes from the shared
 * PendingQueueHolder pool when one is available.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class ByteStreamReader {
   public final SourceStream input;
   public final CharsetDecoder decoder;
   public final ByteBuffer byteBuffer;
   public boolean hasPendingChar;
   public char pendingChar;

   public ByteStreamReader(SourceStream input, Charset charset) {
      this.input = input;
      CharsetDecoder decoder = charset.newDecoder();
      decoder = decoder.onMalformedInput(CodingErrorAction.REPLACE);
      decoder = decoder.onUnmappableCharacter(CodingErrorAction.REPLACE);
      this.decoder = decoder;
      // Reuse a pooled byte array when one is available.
      PendingQueueHolder pool = PendingQueueHolder.INSTANCE;
      byte[] pooled;
      // The pool is locked because it is shared. removeLastOrNull yields null when the pool is
      // empty, and then a new 8196-byte array is allocated.
      synchronized (pool) {
         pooled = (byte[]) pool.arrays.removeLastOrNull();
      }
      ByteBuffer byteBuffer = ByteBuffer.wrap(pooled == null ? new byte[8196] : pooled);
      // The flip that follows sets limit and position to 0. The buffer therefore starts empty, and
      // the first decode underflows straight into a stream read.
      this.byteBuffer = byteBuffer;
      ((Buffer) this.byteBuffer).flip();
   }

   public final int read(char[] chars, int offset, int length) {
      try {
         if (length == 0) {
            return 0;
         } else if (offset >= 0 && offset < chars.length && length >= 0 && offset + length <= chars.length) {
            int n = 0;
            if (this.hasPendingChar) {
               int nextOffset = offset + 1;
               chars[offset] = this.pendingChar;
               offset = nextOffset;
               n = 1;
               --length;
               this.hasPendingChar = false;
               if (length == 0) {
                  return 1;
               }
            }

            if (length == 1) {
               int result = -1;
               int ch;
               if (this.hasPendingChar) {
                  this.hasPendingChar = false;
                  ch = this.pendingChar;
               } else {
                  // A one-char target cannot take a two-char decode result such as a surrogate
                  // pair. So two chars are decoded here, and the second is held in pendingChar for
                  // the next call.
                  char[] tmp = new char[2];
                  ch = this.read(tmp, 0, 2);
                  if (ch != -1) {
                     if (ch != 1) {
                        if (ch != 2) {
                           throw new IllegalStateException("Unreachable state: " + ch);
                        }

                        this.pendingChar = tmp[1];
                        this.hasPendingChar = true;
                        ch = tmp[0];
                     } else {
                        ch = tmp[0];
                     }
                  } else {
                     ch = result;
                  }
               }

               if (ch == -1) {
                  return n != 0 ? n : -1;
               } else {
                  chars[offset] = (char)ch;
                  return n + 1;
               }
            } else {
               CharBuffer buffer = CharBuffer.wrap(chars, offset, length);
               boolean endOfInput = false;
               boolean reset = true;
               // wrap leaves position at offset. Slicing rebases it to 0, so that position later
               // equals the number of chars decoded; offset 3 and length 5 give position 0 and
               // limit 5.
               if (buffer.position() != 0) {
                  buffer = buffer.slice();
               }

               while (true) {
                  CoderResult r = this.decoder.decode(this.byteBuffer, buffer, endOfInput);
                  if (r.isUnderflow()) {
                     if (!endOfInput && buffer.hasRemaining()) {
                        this.byteBuffer.compact();

                        int bytes;
                        try {
                           int limit = this.byteBuffer.limit();
                           int position = this.byteBuffer.position();
                           // After compact, position marks the end of the unread bytes and limit
                           // is the capacity. The stream therefore fills exactly the free tail of
                           // the array.
                           bytes = this.input.read(this.byteBuffer.array(), this.byteBuffer.arrayOffset() + position, position <= limit ? limit - position : 0);
                           if (bytes >= 0) {
                              this.byteBuffer.position(position + bytes);
                           }
                        } finally {
                           ((Buffer) this.byteBuffer).flip();
                        }

                        if (bytes >= 0) {
                           bytes = this.byteBuffer.remaining();
                        }
                        if (bytes < 0) {
                           // At end of stream, with nothing decoded and no bytes left, the loop
                           // ends and the call returns -1. Otherwise one last decode with
                           // endOfInput set flushes the leftover bytes and replaces an incomplete
                           // sequence.
                           if (buffer.position() == 0 && !this.byteBuffer.hasRemaining()) {
                              break;
                           }

                           this.decoder.reset();
                           endOfInput = true;
                        }
                        continue;
                     }
                  } else if (r.isOverflow()) {
                     buffer.position();
                  } else {
                     r.throwException();
                     continue;
                  }

                  // The decoder is reset only after end of input. Otherwise unconsumed bytes stay
                  // in byteBuffer for the next call.
                  reset = endOfInput;
                  break;
               }

               if (reset) {
                  this.decoder.reset();
               }

               // Example: a pending char delivered first (n 1) plus 4 newly decoded chars returns
               // 5. With none newly decoded, the call returns 1.
               int chRead = buffer.position() != 0 ? buffer.position() : -1;
               return chRead == -1 && n != 0 ? n : n + chRead;
            }
         } else {
            String str = "Unexpected arguments: " + offset + ", " + length + ", " + chars.length;
            throw new IllegalArgumentException(str.toString());
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
