/*
 * Reads characters from a BufferedSource and decodes them lazily. The first read wraps the
 * source's input stream in an InputStreamReader, using the charset that
 * AddressPatterns.resolveCharset returns for the source and the given charset. Later reads reuse
 * that reader. close marks the stream closed and closes the delegate if one exists, otherwise it
 * closes the source directly.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class CharsetStreamReader extends Reader {
   public final BufferedSource source;
   public final Charset charset;
   public boolean closed;
   public InputStreamReader delegate;

   public CharsetStreamReader(BufferedSource source, Charset charset) {
      // The getClass calls act as null checks, so a null source or charset throws
      // NullPointerException before any field is set.
      source.getClass();
      charset.getClass();
      super();
      this.source = source;
      this.charset = charset;
   }

   @Override
   public final void close() throws IOException {
      this.closed = true;
      InputStreamReader delegate = this.delegate;
      if (delegate != null) {
         delegate.close();
      } else {
         this.source.close();
      }
   }

   @Override
   public final int read(char[] cbuf, int off, int len) throws IOException {
      cbuf.getClass();
      if (this.closed) {
         // A read after close reports "Stream closed" through ErrorThrowers. The return of 0 only
         // runs if that call returns normally.
         ErrorThrowers.throwIOException("Stream closed");
         return 0;
      } else {
         InputStreamReader reader = this.delegate;
         if (reader == null) {
            BufferedSource source = this.source;
            // The delegate is created once, on the first read, and cached. If close comes before
            // any read, no delegate exists and the source itself is closed.
            reader = new InputStreamReader(source.inputStream(), AddressPatterns.resolveCharset(source, this.charset));
            this.delegate = reader;
         }

         return reader.read(cbuf, off, len);
      }
   }
}
