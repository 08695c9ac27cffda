/*
 * Closeable byte source that reads into a Buffer2 sink and exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource2 extends Closeable {

	long read(Buffer2 sink, long outgoing);

	Timeout timeout();
}
