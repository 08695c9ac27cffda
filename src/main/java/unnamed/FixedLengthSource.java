/*
 * Wraps a Source so that reading a body of known length is checked, and its end is reported to the
 * Exchange exactly once. read counts bytes and throws ProtocolException when more arrive than
 * expectedLength. Completion is reported at end of stream, on reaching the exact length, on
 * failure, or on close. The reported flag makes finishCall idempotent, so whichever of these paths
 * comes first does the reporting.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends ForwardingSource {
  public final Exchange call;
  public long bytesReceived;
  public boolean closed;
  public boolean reported;
  public boolean awaitingFirstRead;
  public final long expectedLength;

  public FixedLengthSource(Exchange call, Source delegate, long expectedLength) {
    super(delegate);
    this.call = call;
    this.expectedLength = expectedLength;
    this.awaitingFirstRead = true;

    // An empty body is complete right away.
    if (expectedLength == 0L) {
      finishCall(null);
    }
  }

  @Override
  public long read(Buffer sink, long byteCount) throws IOException {
    // Reading after close goes through Logger3.illegalState and returns 0.
    if (!(!closed)) {Logger3.illegalState("closed");return 0;}

    try {
      long read = delegate().read(sink, byteCount);

      if (awaitingFirstRead) {
        awaitingFirstRead = false;
      }

      if (read == -1L) {
        finishCall(null);
        return -1L;
      }

      long newBytesReceived = bytesReceived + read;
      // An expectedLength of -1 turns the overflow check off. For example, expecting 10 with 8
      // already received, a read of 4 gives 12 and throws.
      if (expectedLength != -1L && newBytesReceived > expectedLength) {
        throw new ProtocolException("expected " + expectedLength + " bytes but received "
            + newBytesReceived);
      }

      bytesReceived = newBytesReceived;
      if (newBytesReceived == expectedLength) {
        finishCall(null);
      }

      return read;
    } catch (IOException e) {
      // Every IOException, including the ProtocolException above, is handed to the exchange
      // through finishCall, and what it returns is thrown.
      throw finishCall(e);
    }
  }

  @Override
  public void close() throws IOException {
    if (closed) return;
    closed = true;

    try {
      super.close();
      finishCall(null);
    } catch (IOException e) {
      throw finishCall(e);
    }
  }

  /**
   * Reports the end of the body to the exchange once; later calls return the given exception
   * unchanged.
   */
  public IOException finishCall(IOException e) {
    if (reported) {
      return e;
    }
    reported = true;

    if (e == null && awaitingFirstRead) {
      awaitingFirstRead = false;
    }

    return call.bodyComplete(true, false, e);
  }
}
