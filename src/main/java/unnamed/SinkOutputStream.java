/*
 * Adapts either a RealBufferedSink or a BufferedRandomAccessFile to OutputStream, with kind
 * recording which constructor ran. Sink writes append to the sink's buffer and then call
 * emitCompleteSegments2, and once the sink is closed they go to throwIOException instead.
 * Single-byte file writes go straight into the file's buffer, mark it dirty and extend its length.
 * close, flush and toString act on the sink only; for a file they use the base OutputStream
 * versions.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
   /**
    * 0 for a file target and 1 for a sink target. Every method switches on it and casts target to
    * match.
    */
   public final byte kind;
   public final Closeable target;

   public SinkOutputStream(RealBufferedSink sink) {
      this.kind = 1;
      this.target = sink;
   }

   public SinkOutputStream(BufferedRandomAccessFile file) {
      this.kind = 0;
      this.target = file;
   }

   @Override
   public void write(byte[] bytes) throws IOException {
      switch(this.kind) {
         case 0:
            BufferedRandomAccessFile file = (BufferedRandomAccessFile)this.target;
            file.getClass();
            file.write(bytes, 0, bytes.length);
            return;
         default:
            // For a sink, the base write(byte[]) forwards to write(bytes, 0, bytes.length), which
            // reaches the sink branch below.
            super.write(bytes);
      }
   }

   @Override
   public final void write(byte[] bytes, int offset, int length) throws IOException {
      Closeable target = this.target;
      switch(this.kind) {
         case 0:
            ((BufferedRandomAccessFile)target).write(bytes, offset, length);
            break;
         default:
            bytes.getClass();
            RealBufferedSink sink = (RealBufferedSink)target;
            // A write after close appends nothing and calls throwIOException with "closed".
            if (sink.closed) {
               ErrorThrowers.throwIOException("closed");
            } else {
               sink.buffer.write(bytes, offset, length);
               sink.emitCompleteSegments2();
            }
      }

   }

   @Override
   public void close() throws IOException {
      switch(this.kind) {
         case 1:
            ((RealBufferedSink)this.target).close();
            break;
         default:
            super.close();
      }

   }

   @Override
   public void flush() throws IOException {
      switch(this.kind) {
         case 1:
            RealBufferedSink sink = (RealBufferedSink)this.target;
            // A closed sink is skipped here without flushing and without an error.
            if (!sink.closed) {
               sink.flush();
               return;
            }

            return;
         default:
            super.flush();
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 1:
            return ((RealBufferedSink)this.target) + ".outputStream()";
         default:
            return super.toString();
      }
   }

   @Override
   public final void write(int value) throws IOException {
      Closeable target = this.target;
      switch(this.kind) {
         case 0:
            BufferedRandomAccessFile file = (BufferedRandomAccessFile)target;
            file.ensureOpen();
            file.prepareBuffer(true);
            byte[] buffer = file.buffer;
            // For example, with bufferStart 4096 and bufferPosition 10, the byte lands at
            // buffer[10] and bufferPosition becomes 11. end is then 4107, which raises a length of
            // 4100 to 4107.
            int position = file.bufferPosition;
            file.bufferPosition = position + 1;
            // Only the low 8 bits of value are stored, so 0x1FF is written as 0xFF.
            buffer[position] = (byte)value;
            file.dirty = true;
            long bufferStart = file.bufferStart;
            long newPosition = (long)file.bufferPosition;
            long end = bufferStart + newPosition;
            // Grow the known length when writing past the current end.
            if (end > file.length) {
               file.length = end;
            }

            return;
         default:
            RealBufferedSink sink = (RealBufferedSink)target;
            if (sink.closed) {
               ErrorThrowers.throwIOException("closed");
            } else {
               sink.buffer.writeByte((byte)value);
               sink.emitCompleteSegments2();
            }
      }

   }
}
