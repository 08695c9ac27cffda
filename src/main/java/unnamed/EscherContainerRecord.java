/*
 * Escher container record that parses nested child records from a byte array and keeps them in
 * order. fillFields reads the header, then parses and fills one child after another until the
 * declared length is used up, the array ends, or a child reports no bytes. getRecordSize adds the
 * 8 header bytes to the sum of the child sizes. Children are exposed as a copied list, a read-only
 * iterator, or a spliterator over the live list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Spliterator;

public final class EscherContainerRecord extends CharStringCommand implements Iterable {
   public static final ExtendedLogger LOGGER;
   public final ArrayList children = new ArrayList<>();

   static {
      short dggContainer = EscherRecordTypes.DGG_CONTAINER.typeID;
      short bstoreContainer = EscherRecordTypes.BSTORE_CONTAINER.typeID;
      short dgContainer = EscherRecordTypes.DG_CONTAINER.typeID;
      short spgrContainer = EscherRecordTypes.SPGR_CONTAINER.typeID;
      short spContainer = EscherRecordTypes.SP_CONTAINER.typeID;
      short solverContainer = EscherRecordTypes.SOLVER_CONTAINER.typeID;
      LOGGER = (ExtendedLogger) Loggers.getLogger(EscherContainerRecord.class);
   }

   @Override
   public final Enum getGenericRecordType() {
      return EscherRecordTypes.forTypeID(this.recordId);
   }

   @Override
   public final Map getGenericProperties() {
      return AutoGenerateSection.buildMap("base", new EscherContainerSupplier(this, (byte)0), "isContainer", new EscherContainerSupplier(this, (byte)1));
   }

   @Override
   public final int fillFields(byte[] data, int offset, TagDecoder decoder) {
      // The value from readHeader is used as the count of body bytes still to read, and the 8
      // header bytes are counted in the result from the start.
      int remaining = readHeader(offset, data);
      int bytesRead = 8;
      int position = offset + 8;
      while(remaining > 0 && position < data.length) {
         CharStringCommand child = TagDecoder.parseEntry(position, data);
         int childSize = child.fillFields(data, position, decoder);
         // A child that consumes zero or fewer bytes stops parsing, so a bad child length cannot
         // make the loop spin without moving forward.
         if(childSize <= 0) {
            break;
         }
         // Example: a 40-byte body with children of 16 and 24 bytes takes remaining from 40 to 24
         // to 0 and returns 48.
         bytesRead += childSize;
         position += childSize;
         remaining -= childSize;
         this.children.add(child);
         // Running off the end of the array with body bytes still owed only logs a warning; the
         // loop then ends and returns the partial count.
         if(position >= data.length && remaining > 0) {
            LOGGER.atWarn().log("Not enough Escher data: {} bytes remaining but no space left", LogValues.of(remaining));
         }
      }

      return bytesRead;
   }

   @Override
   public final List getChildRecords() {
      return new ArrayList<>(this.children);
   }

   @Override
   public final Iterator iterator() {
      return Collections.unmodifiableList(this.children).iterator();
   }

   @Override
   public final int getRecordSize() {
      int size = 0;
      for(CharStringCommand child : (Iterable<CharStringCommand>) this) {
         size += child.getRecordSize();
      }
      // 8 header bytes
      size += 8;
      return size;
   }

   public final Map getBaseProperties() {
      return (Map)super.getGenericProperties();
   }

   @Override
   public final Spliterator spliterator() {
      return this.children.spliterator();
   }
}
