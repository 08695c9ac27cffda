/*
 * Immutable pair of consumed free seconds and consumed points, with equality, hashing and text
 * output all based on these two ints.
 */
package unnamed;

public final class SalesVideoVideoConsumeResult {
   public final int consumedFreeSeconds;
   public final int consumedPoints;

   public SalesVideoVideoConsumeResult(int consumedFreeSeconds, int consumedPoints) {
      this.consumedFreeSeconds = consumedFreeSeconds;
      this.consumedPoints = consumedPoints;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SalesVideoVideoConsumeResult)) {
         return false;
      }
      SalesVideoVideoConsumeResult result = (SalesVideoVideoConsumeResult)other;
      // Two results are equal only when both ints match; the type check before this makes other
      // classes and null unequal.
      if (consumedFreeSeconds != result.consumedFreeSeconds) {
         return false;
      }
      return consumedPoints == result.consumedPoints;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 * consumedFreeSeconds + consumedPoints; for example, (2, 5) gives 62 + 5 =
      // 67.
      int hash = Integer.hashCode(consumedFreeSeconds) * 31;
      return Integer.hashCode(consumedPoints) + hash;
   }

   @Override
   public final String toString() {
      return ConversionUtils.concatWithInts(consumedFreeSeconds, consumedPoints, "SalesVideoVideoConsumeResult(consumedFreeSeconds=", ", consumedPoints=", ")");
   }
}
