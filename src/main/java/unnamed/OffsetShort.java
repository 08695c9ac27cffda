/*
 * Mutable short value tied to a fixed offset that must not be negative; a negative offset throws
 * ArrayIndexOutOfBoundsException. toString prints only the value.
 */
package unnamed;

public final class OffsetShort {
   public short value;
   public final int offset;

   public OffsetShort(int offset) {
      if (offset >= 0) {
         this.offset = offset;
      } else {
         throw new ArrayIndexOutOfBoundsException(ObfuscationHelpers.concatIntString(offset, "Illegal offset: "));
      }
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
