/*
 * Supplier that returns one of four ByteSwitchOwner values chosen by which: currentValue(),
 * startValue, endValue, or a part of packedBits.
 */
package unnamed;

import java.util.function.Supplier;

public final class ByteSwitchSupplier implements Supplier {
   public final byte which;
   public final ByteSwitchOwner owner;

   public ByteSwitchSupplier(ByteSwitchOwner owner, byte which) {
      this.which = which;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      switch (this.which) {
         case 0:
            return this.owner.currentValue();
         case 1:
            return this.owner.startValue;
         case 2:
            return this.owner.endValue;
         default:
            // Any which other than 0 to 2 takes this path; e.g. packedBits 0x150 shifted right by
            // 4 gives 21.
            return (short) (this.owner.packedBits >> 4);
      }
   }
}
