/*
 * Reads and writes fields in an Android Parcel, where each field is a block headed by its length
 * and field id. readField scans forward block by block from position until it finds the wanted id
 * or passes it. setOutputField fills in the previous block's length, then writes a new header.
 * createSubParcel makes a nested reader over the same Parcel that shares the three caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelFieldReader extends VersionedParcel {
   public final Parcel parcel;
   public final int startPosition;
   public final int endPosition;
   public int position;
   public final String indent;
   public final SparseIntArray blockStarts;
   public int currentBlockStart;
   public int currentField;

   public ParcelFieldReader(Parcel parcel, int startPosition, int endPosition, String indent, ArrayMap map1, ArrayMap map2, ArrayMap map3) {
      super(map1, map2, map3);
      this.parcel = parcel;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.position = startPosition;
      this.indent = indent;
      this.blockStarts = new SparseIntArray();
      this.currentBlockStart = -1;
      // -1 means no field has been scanned or written yet.
      this.currentField = -1;
   }

   public ParcelFieldReader(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
   }

   @Override
   public ParcelFieldReader createSubParcel() {
      Parcel parcel = this.parcel;
      int startPosition = parcel.dataPosition();
      int endPosition = this.position;
      // If no block has been scanned yet, the nested reader's range runs to this reader's end.
      if (endPosition == this.startPosition) {
         endPosition = this.endPosition;
      }

      String indent = StringHelper.concat(new StringBuilder(), this.indent, "  ");
      ArrayMap map1 = this.mWriteCache;
      ArrayMap map2 = this.mParcelizerCache;
      return new ParcelFieldReader(parcel, startPosition, endPosition, indent, this.mReadCache, map1, map2);
   }

   // Skips length-prefixed fields until the requested field id is reached.
   @Override
   public boolean readField(int fieldNumber) {
      while (true) {
         int position = this.position;
         int field = this.currentField;
         if (position >= this.endPosition) {
            return field == fieldNumber;
         }
         if (field == fieldNumber) {
            return true;
         }
         // Field ids are compared as decimal strings, so 10 sorts before 9. For example, asking
         // for 9 while at field 10 gives "10".compareTo("9") < 0, and scanning continues.
         if (String.valueOf(field).compareTo(String.valueOf(fieldNumber)) > 0) {
            return false;
         }
         int start = this.position;
         Parcel parcel = this.parcel;
         parcel.setDataPosition(start);
         // The block length counts its two header ints as well, so adding it to position lands on
         // the next block's header.
         int length = parcel.readInt();
         this.currentField = parcel.readInt();
         this.position += length;
      }
   }

   // Back-fills the length of the previous field, then writes a placeholder length and the new field id.
   @Override
   public void setOutputField(int blockA) {
      int currentBlockStart = this.currentBlockStart;
      SparseIntArray blockStarts = this.blockStarts;
      Parcel parcel = this.parcel;
      if (currentBlockStart >= 0) {
         int valueStart = blockStarts.get(currentBlockStart);
         int pos = parcel.dataPosition();
         parcel.setDataPosition(valueStart);
         // For example, a block whose header starts at 100, with the next header at 124, records
         // 24.
         parcel.writeInt(pos - valueStart);
         parcel.setDataPosition(pos);
      }
      this.currentBlockStart = blockA;
      blockStarts.put(blockA, parcel.dataPosition());
      // 0 is a placeholder that the next setOutputField call overwrites with the real length.
      parcel.writeInt(0);
      parcel.writeInt(blockA);
   }
}
