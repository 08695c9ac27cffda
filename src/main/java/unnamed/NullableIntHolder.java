/*
 * Mutable box for one Integer, which may be null.
 */
package unnamed;

public final class NullableIntHolder {
   public Integer value;
}
