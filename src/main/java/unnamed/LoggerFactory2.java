/*
 * Closeable factory contract that returns a logger of type L for a name.
 */
package unnamed;

import java.io.Closeable;

public abstract interface LoggerFactory2<L> extends Closeable {
    public abstract L getLogger(String str);
}
