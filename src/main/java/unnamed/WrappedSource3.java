/*
 * A byte source whose mode is fixed by the constructor used. Mode 0 wraps another WrappedSource3,
 * running each read and close between an AsyncTimeout's enter and exit. Mode 1 reads from an
 * InputStream into the sink's segments, checking a Timeout before each read. Checked exceptions
 * from either mode are rethrown through sneakyThrow, since read and close declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import kotlin.text.StringsKt;

public final class WrappedSource3 implements ByteSource2 {
   public final byte opCode;
   public final Object first;
   public final Object second;

   /**
    * Mode 0 stores the timeout in first and the inner source in second.
    */
   public WrappedSource3(AsyncTimeout timeout, WrappedSource3 source) {
      this.opCode = 0;
      this.first = timeout;
      this.second = source;
   }

   /**
    * Mode 1 stores the stream in first and the timeout in second.
    */
   public WrappedSource3(InputStream input, Timeout timeout) {
      this.opCode = 1;
      this.first = input;
      this.second = timeout;
   }

   @Override
   public void close() {
      try {
         byte opCode = this.opCode;
         Object first = this.first;
         switch (opCode) {
            case 0: {
               AsyncTimeout timeout = (AsyncTimeout)first;
               WrappedSource3 source = (WrappedSource3)this.second;
               // enter starts the timed window before delegating. exit ends it and reports true
               // when the timeout fired during the call.
               timeout.enter();
               try {
                  try {
                     // lets the IOException handler compile; the delegate may still throw one undeclared
                     if (false) {
                        throw (IOException)null;
                     }
                     source.close();
                  } catch (IOException e) {
                     // If the timeout fired, the IOException becomes the cause of a timeout
                     // exception; otherwise it is rethrown unchanged.
                     throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }
               // A close that finished normally still fails if exit reports that the timeout
               // fired.
               if (timeout.exit()) {
                  throw timeout.newTimeoutException(null);
               }
               return;
            }
            default:
               ((InputStream)first).close();
               return;
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public long read(Buffer2 sink, long byteCount) {
      try {
         byte opCode = this.opCode;
         Object first = this.first;
         Object second = this.second;
         switch (opCode) {
            case 0: {
               AsyncTimeout timeout = (AsyncTimeout)first;
               WrappedSource3 source = (WrappedSource3)second;
               timeout.enter();
               long read;
               try {
                  try {
                     // lets the IOException handler compile; the delegate may still throw one undeclared
                     if (false) {
                        throw (IOException)null;
                     }
                     read = source.read(sink, byteCount);
                  } catch (IOException e) {
                     // As in close, a fired timeout wraps the IOException, and the plain exception
                     // is thrown otherwise.
                     throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                  }
               } catch (Throwable e) {
                  timeout.exit();
                  throw e;
               }
               // A read that returned still fails with a timeout exception if the timeout fired
               // meanwhile, so its count is not returned.
               if (timeout.exit()) {
                  throw timeout.newTimeoutException(null);
               }
               return read;
            }
            default: {
               long result = 0L;
               // A byteCount of 0 returns 0 without checking the timeout or touching the stream.
               if (byteCount != 0L) {
                  // A negative byteCount goes to throwIllegalArgumentObject with a message that
                  // includes the count.
                  if (byteCount >= 0L) {
                     try {
                        ((Timeout)second).throwIfReached();
                        PooledBuffer segment = sink.writableSegment(1);
                        // Reads at most the free room left in the 8192-byte segment. For example,
                        // a limit of 8000 and a byteCount of 1000 read up to 192 bytes. The min is
                        // at most 8192, so the int cast cannot overflow.
                        int toRead = (int)Math.min(byteCount, 8192 - segment.limit);
                        int read = ((InputStream)first).read(segment.data, segment.limit, toRead);
                        // -1 means end of stream. If the segment taken for this read holds no
                        // data, it is popped from the head and recycled so the sink is not left
                        // holding an empty segment.
                        if (read == -1) {
                           if (segment.pos == segment.limit) {
                              sink.head = segment.pop();
                              BufferPool.recycle(segment);
                           }
                           result = -1L;
                        } else {
                           // The segment limit and sink.size grow by the same count, keeping the
                           // sink's total in step with its segments.
                           segment.limit += read;
                           long size = sink.size;
                           result = read;
                           sink.size = size + result;
                        }
                     } catch (AssertionError e) {
                        Logger logger = OkioLogger.LOGGER;
                        if (e.getCause() != null) {
                           String message = e.getMessage();
                           if (message != null ? StringsKt.contains(message, "getsockname failed", false) : false) {
                              throw new IOException(e);
                           }
                        }
                        throw e;
                     }
                  } else {
                     InsetsApplier.throwIllegalArgumentObject(ConversionUtils.concatLong(byteCount, "byteCount < 0: "));
                  }
               }
               return result;
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public Timeout timeout() {
      // Mode 0 returns the AsyncTimeout that wraps each call, and mode 1 returns the Timeout
      // checked before reads.
      switch (this.opCode) {
         case 0:
            return (AsyncTimeout)this.first;
         default:
            return (Timeout)this.second;
      }
   }

   @Override
   public String toString() {
      // The text names the inner source in mode 0 and the stream in mode 1.
      switch (this.opCode) {
         case 0:
            return "AsyncTimeout.source(" + (WrappedSource3)this.second + ")";
         default:
            return "source(" + (InputStream)this.first + ")";
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so any throwable leaves without a throws clause.
      // The RuntimeException return type lets callers write "throw sneakyThrow(e)".
      throw (T)thrown;
   }
}
