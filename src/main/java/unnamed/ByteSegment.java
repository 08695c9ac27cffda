/*
 * A fixed byte buffer whose length is also kept in a short field, with sizeBits set to 16.
 */
package unnamed;

public final class ByteSegment {
   public final byte[] data;
   public short size;
   public byte sizeBits;

   public ByteSegment(int bufSize) {
      this.data = new byte[bufSize];
      this.size = (short)bufSize;
      this.sizeBits = 16;
   }
}
