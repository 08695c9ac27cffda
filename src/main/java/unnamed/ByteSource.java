/*
 * Declares a buffered byte source that can read, peek, skip, request bytes and report exhaustion.
 */
package unnamed;

import java.io.EOFException;

public interface ByteSource extends ReadableSource {
   Buffer3 buffer();

   boolean isExhausted();

   PeekSource peek();

   byte readByte();

   boolean request(long byteCount);

   void skip(long byteCount) throws EOFException;
}
