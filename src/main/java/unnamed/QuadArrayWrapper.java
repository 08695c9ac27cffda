/*
 * Presents a SpanSource array as four nullable SlotItem slots at indices 0 to 3. Both constructors
 * make sure the array has at least four entries, padding with CosNull, so get and set on 0 to 3
 * stay in range. Reads wrap nested SpanSource entries and turn anything else into null. Writes
 * store the item's array, or CosNull for null.
 */
package unnamed;

public class QuadArrayWrapper implements ArrayHolder2 {
   private final SpanSource array;

   public QuadArrayWrapper() {
      this.array = new SpanSource();
      CosNull nullValue = CosNull.INSTANCE;
      this.array.add(nullValue);
      this.array.add(nullValue);
      this.array.add(nullValue);
      this.array.add(nullValue);
   }

   public QuadArrayWrapper(SpanSource source) {
      this.array = source;
      // pad to four entries
      if (source.slots.size() < 4) {
         // Example: a source of size 1 gets three CosNull entries appended and reaches size 4;
         // larger sources are left as they are.
         for (int index = source.slots.size(); index < 4; ++index) {
            this.array.add(CosNull.INSTANCE);
         }
      }

   }

   private SlotItem readItem(int index) {
      FormatResult item = this.array.getObject(index);
      // Entries that are not SpanSource, including CosNull, read as null, so setting null and then
      // reading gives null again.
      return item instanceof SpanSource ? new SlotItem((SpanSource)item) : null;
   }

   private void writeItem(int index, SlotItem slotItem) {
      FormatResult value;
      if (slotItem == null) {
         value = CosNull.INSTANCE;
      } else {
         value = slotItem.array;
      }

      this.array.set(index, value);
   }

   public SlotItem getSlotOne() {
      return this.readItem(1);
   }

   public SlotItem getSlotZero() {
      return this.readItem(0);
   }

   public SlotItem getSlotThree() {
      return this.readItem(3);
   }

   public SlotItem getSlotTwo() {
      return this.readItem(2);
   }

   @Override
   public FormatResult getArray() {
      // Returns the backing array itself, so changes made through it show up in the slot
      // accessors.
      return this.array;
   }

   public void setSlotOne(SlotItem slotItem) {
      this.writeItem(1, slotItem);
   }

   public void setSlotZero(SlotItem slotItem) {
      this.writeItem(0, slotItem);
   }

   public void setSlotThree(SlotItem slotItem) {
      this.writeItem(3, slotItem);
   }

   public void setSlotTwo(SlotItem slotItem) {
      this.writeItem(2, slotItem);
   }
}
