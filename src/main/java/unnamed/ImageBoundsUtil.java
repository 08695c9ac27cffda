/*
 * Holds two unrelated helpers and a cached rs3 spec. parseMetadata walks a big-endian table
 * directory in a mapped buffer to find one tagged table and then a tagged entry inside it, and
 * returns a vh8 filled with the buffer and offsets of that entry's little-endian data.
 * computeBounds sizes a caption box from the text size, stroke, background padding and any
 * simulated italic slant, scales it to the canvas, and centres it at the transform's offset,
 * returning left, top, right and bottom in an f1b.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

import kotlin.comparisons.ComparisonsKt;

public abstract class ImageBoundsUtil {
   public static final rs3 CACHED_SHAPE;

   public static final boolean isSameValue(long first, long second) {
      return first == second;
   }

   public static vh8 parseMetadata(MappedByteBuffer mappedBuffer) {
      // duplicate() gives the copy its own position, so reads here do not move the caller's
      // buffer; the directory is read big-endian.
      ByteBuffer buffer = mappedBuffer.duplicate();
      buffer.order(ByteOrder.BIG_ENDIAN);
      ((Buffer)buffer).position(buffer.position() + 4);
      // A table count above 100 is rejected with the same error as a missing table.
      int tableCount = buffer.getShort() & 0xffff;
      if (tableCount > 100) {
         ErrorThrowers.throwIOException("Cannot read metadata.");
         return null;
      } else {
         ((Buffer)buffer).position(buffer.position() + 6);
         // locate the table with the wanted tag in the table directory
         long tableOffset = -1L;
         // Each directory record is 16 bytes: a tag, 4 skipped bytes, the offset and 4 more
         // skipped bytes. The first record whose tag matches is used.
         for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            ((Buffer)buffer).position(buffer.position() + 4);
            long offset = buffer.getInt() & 0xffffffffL;
            ((Buffer)buffer).position(buffer.position() + 4);
            if (1835365473 == tag) {
               tableOffset = offset;
               break;
            }
         }

         if (tableOffset != -1L) {
            // Adding tableOffset minus the current position sets the position to tableOffset
            // itself. The next 12 bytes of the table header are skipped before its entry count.
            int skip = (int)(tableOffset - buffer.position());
            ((Buffer)buffer).position(buffer.position() + skip);
            ((Buffer)buffer).position(buffer.position() + 12);
            long entryCount = buffer.getInt() & 0xffffffffL;

            // Each entry is 12 bytes: a tag, a data offset relative to tableOffset, and an ignored
            // int. Either of two tags is accepted.
            for (int i = 0; i < entryCount; i++) {
               int tag = buffer.getInt();
               long dataOffset = buffer.getInt() & 0xffffffffL;
               buffer.getInt();
               if (1164798569 == tag || 1701669481 == tag) {
                  ((Buffer)buffer).position((int)(dataOffset + tableOffset));
                  vh8 metadata = new vh8();
                  // From here the data is read little-endian. The int at the entry start is a root
                  // offset relative to that position, and the int at the root gives a backward
                  // distance to the spot whose short is stored in d.
                  buffer.order(ByteOrder.LITTLE_ENDIAN);
                  int rootOffset = buffer.getInt(buffer.position());
                  int tablePosition = buffer.position() + rootOffset;
                  metadata.b = buffer;
                  metadata.a = tablePosition;
                  int vtableStart = metadata.c = tablePosition - buffer.getInt(tablePosition);
                  metadata.d = metadata.b.getShort(vtableStart);
                  return metadata;
               }
            }
         }

         // Reached when no table or no entry matches. Both failure paths call
         // ErrorThrowers.throwIOException and then return null.
         ErrorThrowers.throwIOException("Cannot read metadata.");
         return null;
      }
   }

   static {
      DialogContentLambda4 content = new DialogContentLambda4((byte)13);
      CACHED_SHAPE = new rs3(-2046335392, content, false);
   }

   public static f1b computeBounds(OverlayConfig config, CaptionTransform transform, FancyConfig fancyConfig, long canvasSize, float density, float textWidth, float textHeight) {
      CaptionStyle style = config.style;
      BackgroundStyle background = style.background;
      float backgroundPadding;
      if (background != null) {
         oz4 left = new oz4(background.paddingLeft);
         oz4[] others = new oz4[3];
         others[0] = new oz4(background.paddingTop);
         others[1] = new oz4(background.paddingRight);
         others[2] = new oz4(background.paddingBottom);
         // ComparisonsKt.f picks one oz4 out of the four paddings, and its a value times density
         // becomes the padding.
         backgroundPadding = ((oz4)ComparisonsKt.f(left, (Comparable[])others)).a * density;
      } else {
         backgroundPadding = 0.0F;
      }

      CaptionStroke stroke = style.stroke;
      float strokeWidth;
      if (stroke != null) {
         strokeWidth = ComparisonsKt.maxOf(new oz4(stroke.firstWidth), new oz4(stroke.secondWidth)).a;
      } else {
         strokeWidth = 0.0F;
      }

      // Half the scaled stroke plus the padding is added on each side. For example, stroke 4,
      // density 2 and padding 6 give 4 + 6 = 10, so each dimension grows by 20.
      float inset = strokeWidth * density / 2.0F + backgroundPadding;
      boolean slanted = style.isItalic && style.forceSimulatedItalic;

      // horizontal skew of a simulated italic (15 degrees)
      float skew = slanted ? (float)Math.tan(0.2617993877991494) : 0.0F;
      float doubleInset = inset * 2.0F;
      // Only the width gains the slant, which is textHeight times the tangent of the skew angle.
      float boxWidth = textWidth + doubleInset + (slanted ? textHeight * skew : 0.0F);
      float boxHeight = textHeight + doubleInset;
      // Divides the high float of canvasSize by density and by referenceWidth, then multiplies by
      // the transform scale. For example, 1080, density 3, referenceWidth 360 and scale 1 give 1.
      float scale = Float.intBitsToFloat((int)(canvasSize >> 32)) / density / fancyConfig.referenceWidth * transform.scale;
      long center = MediaDecodeUtils.multiplySizeByScale(transform.offset, canvasSize);
      float halfWidth = boxWidth * scale / 2.0F;
      float halfHeight = boxHeight * scale / 2.0F;
      float centerX = Float.intBitsToFloat((int)(center >> 32));
      float centerY = Float.intBitsToFloat((int)(center & 0xffffffffL));
      // Edges are the centre minus and plus half the scaled box size.
      return new f1b(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
   }
}
