/*
 * One process-wide HashMap shared by every caller through a static field; INSTANCE itself adds no
 * state.
 */
package unnamed;

import java.util.HashMap;

public final class SharedCacheHolder {
  public static final SharedCacheHolder INSTANCE = new SharedCacheHolder();
  public static final HashMap CACHE = new HashMap<>();
}
