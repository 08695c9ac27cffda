/*
 * A Function1 getter over a Beauty object, in which the byte propertyId fixed at construction
 * chooses the value invoke returns. Ids 0 to 28 each select one field, either on Beauty itself or
 * on its whiten, cheekThinning, makeup, lipstick, eyebrow or filter parts. Any other id, including
 * a negative one, reads filter.alpha.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PropertyGetter implements Function1 {
   public final byte propertyId;

   public PropertyGetter(byte propertyId) {
      this.propertyId = propertyId;
   }

   @Override
   public final Object invoke(Object target) {
      // A target that is not a Beauty throws ClassCastException. Reading from a null part such as
      // whiten throws NullPointerException.
      Beauty beauty = (Beauty)target;
      Object value;
      // Ids are not grouped by part. 7 reads makeup while 6 and 8 read cheekThinning, and 19 reads
      // makeup among lipstick ids. Check this table before assuming what a neighbouring id reads.
      switch (this.propertyId) {
         case 0:
            value = beauty.removeNasolabialFolds;
            break;
         case 1:
            value = beauty.clarity;
            break;
         case 2:
            value = beauty.whiten.tooth;
            break;
         case 3:
            value = beauty.whiten.eye;
            break;
         case 4:
            value = beauty.whiten.lip;
            break;
         case 5:
            value = beauty.whiten.mouth;
            break;
         case 6:
            value = beauty.cheekThinning.thinCheek;
            break;
         case 7:
            value = beauty.makeup.lipstickOverlayOpacity;
            break;
         case 8:
            value = beauty.cheekThinning.thinChin;
            break;
         case 9:
            value = beauty.cheekThinning.enlargeEye;
            break;
         case 10:
            value = beauty.cheekThinning.eyeRotate;
            break;
         case 11:
            value = beauty.lipstick.colorStrength;
            break;
         case 12:
            value = beauty.lipstick.index;
            break;
         case 13:
            value = beauty.sharpen;
            break;
         case 14:
            value = beauty.lipstick.textureStrength;
            break;
         case 15:
            value = beauty.lipstick.textureType;
            break;
         case 16:
            value = beauty.lipstick.textureMapStrength;
            break;
         case 17:
            value = beauty.lipstick.textColorStrength;
            break;
         case 18:
            value = beauty.lipstick.shineStrength;
            break;
         case 19:
            value = beauty.makeup.styledMakeupIndex;
            break;
         case 20:
            value = beauty.lipstick.filterStrength;
            break;
         case 21:
            value = beauty.lipstick.filterType;
            break;
         case 22:
            value = beauty.lipstick.colorType;
            break;
         case 23:
            value = beauty.eyebrow.index;
            break;
         case 24:
            value = beauty.eyebrow.width;
            break;
         case 25:
            value = beauty.bodySmooth;
            break;
         case 26:
            value = beauty.eyebrow.height;
            break;
         case 27:
            value = beauty.eyebrow.brightness;
            break;
         case 28:
            value = beauty.filter.index;
            break;
         // The default covers id 29 and every id outside 0 to 28, so -1 or 30 also give
         // filter.alpha.
         default:
            value = beauty.filter.alpha;
      }

      return value;
   }
}
