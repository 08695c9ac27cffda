package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Closeable, Flushable sink: f0 takes a source and a byte count.
 */
public interface yac extends Closeable, Flushable {

    public void f0(fo2 source, long byteCount);

    @Override
    public void flush();

    public syd timeout();

    @Override
    public void close();
}
