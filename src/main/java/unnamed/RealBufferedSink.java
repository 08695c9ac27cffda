/*
 * Buffers writes in front of a Sink. Each write method appends to the shared Buffer2 and then
 * calls emitCompleteSegments, which pushes only completed segments downstream. flush pushes
 * everything buffered and then flushes the sink, and close does the same before closing it. Each
 * write method checks the closed flag before touching the buffer. writeAllFrom is the exception:
 * it reads first and meets the check inside emitCompleteSegments.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink2 {
    /**
     * Holds bytes not yet handed to the sink. buffer() and getBuffer() both return this same
     * instance.
     */
    public final Buffer2 buffer;
    public boolean closed;
    public final Sink sink;

    public RealBufferedSink(Sink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    @Override
    public final long writeAllFrom(ByteSource2 byteSource) {
       byteSource.getClass();
       // Returns the total bytes read over all chunks. For example, reads of 8192 and 100 followed
       // by -1 give 8292. Emitting after each read forwards segments as they complete.
       long bytesRead = 0L;
       while (true) {
          // Each read asks the source for up to 8192 bytes, and -1 marks the end of the source.
          long read = byteSource.read(this.buffer, 8192L);
          if (read == -1L) {
             return bytesRead;
          }
          bytesRead = bytesRead + read;
          emitCompleteSegments();
       }
    }

    @Override
    public final Buffer2 buffer() {
        return this.buffer;
    }

    public final ByteSink2 emitCompleteSegments() {
        if (!this.closed) {
            Buffer2 source = this.buffer;
            // Only bytes in completed segments are written. The unfinished tail stays buffered
            // until more data completes it, or until flush or close.
            long byteCount = source.completeSegmentByteCount();
            if (byteCount > 0L) {
               this.sink.write(source, byteCount);
            }

            return this;
        } else {
            Logger3.illegalState("closed");
            return null;
        }
    }

    @Override
    public final Buffer2 getBuffer() {
        return this.buffer;
    }

    @Override
    public final ByteSink2 write(byte[] source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.write(source, 0, source.length);
            emitCompleteSegments();
            return this;
        } else {
            Logger3.illegalState("closed");
            return null;
        }
    }

   @Override
   public final ByteSink2 write(int offset, byte[] source, int byteCount) {
      source.getClass();
      if (!this.closed) {
         this.buffer.write(source, offset, byteCount);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   @Override
   public final ByteSink2 write(ByteString2 byteString) {
      byteString.getClass();
      if (!this.closed) {
         this.buffer.write(byteString);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   @Override
   public final ByteSink2 writeByte(int value) {
      if (!this.closed) {
         this.buffer.writeByte(value);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   @Override
   public final ByteSink2 writeShort(int value) {
      if (!this.closed) {
         this.buffer.writeShort(value);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   /**
    * Unlike the other writes, this one returns nothing; it moves byteCount bytes from source into
    * the buffer.
    */
   @Override
   public final void write(Buffer2 source, long byteCount) {
      source.getClass();
      if (!this.closed) {
         this.buffer.write(source, byteCount);
         emitCompleteSegments();
      } else {
         Logger3.illegalState("closed");
      }
  }

  @Override
   public final ByteSink2 writeInt(int value) {
      if (!this.closed) {
         this.buffer.writeInt(value);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   @Override
   public final ByteSink2 writeDecimalLong(long value) {
      if (!this.closed) {
         this.buffer.writeDecimalLong(value);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   @Override
   public final ByteSink2 writeHexadecimalLong(long value) {
      if (!this.closed) {
         this.buffer.writeHexadecimalLong(value);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   @Override
   public final void flush() {
      if (!this.closed) {
         Buffer2 source = this.buffer;
         // Unlike emitCompleteSegments, flush writes the whole buffer, partial segment included.
         // It then flushes the sink even when nothing was buffered.
         long size = source.size;
         Sink target = this.sink;
         if (size > 0L) {
            target.write(source, size);
         }

         target.flush();
      } else {
         Logger3.illegalState("closed");
      }
   }

   @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

   @Override
   public final int write(ByteBuffer source) {
      source.getClass();
      if (!this.closed) {
         // Returns how many bytes the buffer took from the ByteBuffer, or 0 when the sink is
         // closed.
         int written = this.buffer.write(source);
         emitCompleteSegments();
         return written;
      } else {
         Logger3.illegalState("closed");
         return 0;
      }
   }

   @Override
   public final void close() {
      try {
         if (!this.closed) {
            Sink target = this.sink;
            Buffer2 source = this.buffer;
            Throwable throwable = null;

            // The pending write and the sink close are tried separately, so the sink is closed
            // even if the write fails. The first error is kept and rethrown after closed is set,
            // which makes a second close do nothing.
            try {
               long size = source.size;
               if (size > 0L) {
                  target.write(source, size);
               }
            } catch (Throwable writeError) {
               throwable = writeError;
            }

            try {
               target.close();
            } catch (Throwable closeError) {
               if (throwable == null) {
                  throwable = closeError;
               }
            }

            this.closed = true;
            if (throwable != null) {
               throw throwable;
            }
         }
      } catch (Throwable undeclared) {
         // Lets a checked throwable leave close, which declares none.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final ByteSink2 writeUtf8(String string) {
      string.getClass();
      if (!this.closed) {
         this.buffer.writeUtf8(string);
         emitCompleteSegments();
         return this;
      } else {
         Logger3.illegalState("closed");
         return null;
      }
   }

   @Override
   public final boolean isOpen() {
      return !this.closed;
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
