/*
 * Keeps WeightedConfigKey entries by frame number; createEntry builds one from the fraction and
 * MotionDefaults.INTERPOLATOR, stores it under the frame, replacing any entry already there, and
 * returns it.
 */
package unnamed;

public final class EntryBuffer {
   public final IntObjectMap2 entries;
   public short maxSize = (short)300;

   public EntryBuffer() {
      IntObjectMap2 emptyMap = Defaults.defaultMap;
      this.entries = new IntObjectMap2();
   }

   public final WeightedConfigKey createEntry(Float fraction, int frame) {
      WeightedConfigKey entry = new WeightedConfigKey(fraction, MotionDefaults.INTERPOLATOR);
      this.entries.put(frame, entry);
      return entry;
   }
}
