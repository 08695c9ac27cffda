/*
 * Extends Closeable and Flushable with a Timeout accessor and f0, which takes an okio Buffer and a
 * byte count. flush and close are redeclared without a throws clause.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import okio.Timeout;
import okio.Buffer;

public interface yac extends Closeable, Flushable {

    public void f0(Buffer source, long byteCount);

    @Override
    public void flush();

    public Timeout timeout();

    @Override
    public void close();
}
