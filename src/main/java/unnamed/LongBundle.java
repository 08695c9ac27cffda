/*
 * Copies six values out of a CloudSpaceDialogBinding into Long fields of the same names. Each cast
 * throws ClassCastException if its source value is non-null and not a Long.
 */
package unnamed;

public final class LongBundle {

   public final Long first;
   public final Long fourth;
   public final Long fifth;
   public final Long sixth;
   public final Long third;
   public final Long second;


   public LongBundle(CloudSpaceDialogBinding six) {
      this.first = (Long)six.first;
      this.second = (Long)six.second;
      this.third = (Long)six.third;
      this.fourth = (Long)six.fourth;
      this.fifth = (Long)six.fifth;
      this.sixth = (Long)six.sixth;
   }
}
