/*
 * Mutable holder of an enabled flag and an int of bit flags; the bits can be read from bytes or
 * set one at a time.
 */
package unnamed;

public final class FlagSet2 {
   public static final FlagSet2 NONE = new FlagSet2(false, 0);
   public static final FlagSet2 CLEARED = new FlagSet2(false, 0);
   public boolean enabled;
   public int bits;

   public FlagSet2(boolean enabled, int bits) {
      super();
      this.enabled = enabled;
      this.bits = bits;
   }

   // Reads four bytes as a big-endian int.
   public FlagSet2(byte[] byteArray) {
      super();
      this.enabled = false;
      this.bits = 0;
      // Only the first four bytes are read, so {0, 0, 1, 2} gives 258. An array shorter than four
      // throws ArrayIndexOutOfBoundsException.
      this.bits = (((byteArray[0] & 0xFF) << 8 | byteArray[1] & 0xFF) << 8 | byteArray[2] & 0xFF) << 8 | byteArray[3] & 0xFF;
   }

   public void setBit(int bit) {
      // Bits are numbered from 1: bit 1 sets value 1 and bit 3 sets 4. Bit 0 shifts by -1, which
      // Java masks to 31.
      this.bits |= 1 << (bit - 1);
   }

   public FlagSet2() {
   }
}
