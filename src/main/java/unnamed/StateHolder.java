/*
 * Mutable holder for a flag, a tag byte, a short counter and a HashMap that starts empty.
 */
package unnamed;

import java.util.HashMap;

public final class StateHolder {

  public boolean enabled;
  public final HashMap entries;
  public byte tag;
  public short counter;

  public StateHolder() {
    entries = new HashMap();
  }
}
