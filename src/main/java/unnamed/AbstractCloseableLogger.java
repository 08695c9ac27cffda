/*
 * On class load, builds a TypedDispatcher and passes it with key s34.a to a new ql5.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractCloseableLogger extends s34 implements Closeable, AutoCloseable {
    static {
        TypedDispatcher typedDispatcher = new TypedDispatcher((byte) 24);
        r34 key = s34.a;
        new ql5(key, typedDispatcher);
    }
}
