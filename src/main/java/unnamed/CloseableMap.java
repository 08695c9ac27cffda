package unnamed;

import java.io.Closeable;
import java.util.HashMap;

// Holds a map; closing it does nothing.
public final class CloseableMap implements Closeable {
  public final HashMap map;

  public CloseableMap(HashMap map) {
    super();
    this.map = map;
  }

  @Override
  public void close() {
  }
}
