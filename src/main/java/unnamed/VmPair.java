/*
 * Holds two mutable CharSequenceTransform references, both null until assigned.
 */
package unnamed;

public final class VmPair {
   public CharSequenceTransform first;
   public CharSequenceTransform second;
}
