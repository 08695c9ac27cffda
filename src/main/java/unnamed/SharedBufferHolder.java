/*
 * Holds one process-wide BufferPool, built with 2048, shared through a static field.
 */
package unnamed;

public abstract class SharedBufferHolder {
    public static final BufferPool pool = new BufferPool(2048);
}
