/*
 * Holds one instance created once when the class is initialized and exposes it as INSTANCE.
 */
package unnamed;

public final class Singleton {
  public static final unnamed.Singleton INSTANCE = new Singleton();
}
