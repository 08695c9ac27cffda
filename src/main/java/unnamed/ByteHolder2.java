/*
 * Holds a single byte that is fixed at construction.
 */
package unnamed;

public final class ByteHolder2 {
   public final byte value;

   public ByteHolder2(byte value) {
      super();
      this.value = value;
   }
}
