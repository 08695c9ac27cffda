/*
 * Callback interface that writes one key/value pair and may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
  void write(Object key, Object value) throws IOException;
}
