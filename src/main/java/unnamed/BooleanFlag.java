/*
 * Immutable Option that holds one boolean, fixed when it is constructed.
 */
package unnamed;

public final class BooleanFlag implements Option {

  public final boolean enabled;

  public BooleanFlag(boolean on) {
    enabled = on;
  }
}
