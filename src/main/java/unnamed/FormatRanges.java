/*
 * A ZsArrayBase that adds a format number and a range count. toString prints both, followed by the
 * inherited slots array under the label supplement.
 */
package unnamed;

import java.util.Arrays;

public final class FormatRanges extends ZsArrayBase {
   public int format;
   public int rangeCount;

   @Override
   public String toString(){
      return new StringBuilder(FormatRanges.class.getName())
              .append("[format=")
              .append(this.format)
              .append(", nRanges=")
              .append(this.rangeCount)
              .append(", supplement=")
              .append(Arrays.toString(slots))
              .append("]")
              .toString();
   }

   /**
    * The byte is handed unchanged to the ZsArrayBase constructor.
    */
   public FormatRanges(final byte n) {
      super(n);
   }
}
