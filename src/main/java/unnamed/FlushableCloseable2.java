/*
 * Joins AutoCloseable and Flushable into one type and adds no methods.
 */
package unnamed;

import java.io.Flushable;

public interface FlushableCloseable2 extends AutoCloseable, Flushable {
}
