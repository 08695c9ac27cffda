/*
 * Converts ActivityBadge to and from a five-element structure of nullable ActivityBadgeDescription
 * values with kotlinx.serialization. The static block builds the descriptor, and the order of its
 * addElement calls fixes each element's index from 0 to 4. deserialize reads elements in whatever
 * order the decoder reports them and sets one mask bit per index seen. It then passes that mask
 * and the five values to the ActivityBadge constructor. serialize writes the elements in index
 * order, and childSerializers returns the element serializers in that same order, so the
 * descriptor, both loops and that array must change together.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

/**
 * Stateless singleton; callers share INSTANCE, and the descriptor is built only once per class
 * load.
 */
public final class ActivityBadgeSerializer implements GeneratedSerializer {
   public static final ActivityBadgeSerializer INSTANCE = new ActivityBadgeSerializer();
   /**
    * Assigned in the static block at the end of the class; INSTANCE is declared first, so it
    * already exists when the descriptor constructor receives it.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Bit i is set when element i was decoded; for example, reading only ai_cover and ai_removal
      // gives 4 | 16 = 20.
      int mask = 0;
      boolean reading = true;
      ActivityBadgeDescription aiAvatar = null;
      ActivityBadgeDescription talkingPhoto = null;
      ActivityBadgeDescription aiCover = null;
      ActivityBadgeDescription salesAnchorVideo = null;
      ActivityBadgeDescription aiRemoval = null;

      while(reading) {
         // A return of -1 means the decoder has no more elements, which ends the loop; otherwise
         // the value is the descriptor index of the next element.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Any index other than 0 to 4 is rejected, so an element that is not in
                           // the descriptor aborts decoding.
                           throw new UnknownFieldException(index);
                        } else {
                           // The value read so far is passed as the previous value, so if a key
                           // repeats, the later read starts from the earlier result.
                           aiRemoval = input.decodeNullableSerializableElement(desc, 4, ActivityBadgeDescription.Companion.serializer(), aiRemoval);
                           mask |= 16;
                        }
                     } else {
                        salesAnchorVideo = input.decodeNullableSerializableElement(desc, 3, ActivityBadgeDescription.Companion.serializer(), salesAnchorVideo);
                        mask |= 8;
                     }
                  } else {
                     aiCover = input.decodeNullableSerializableElement(desc, 2, ActivityBadgeDescription.Companion.serializer(), aiCover);
                     mask |= 4;
                  }
               } else {
                  talkingPhoto = input.decodeNullableSerializableElement(desc, 1, ActivityBadgeDescription.Companion.serializer(), talkingPhoto);
                  mask |= 2;
               }
            } else {
               aiAvatar = input.decodeNullableSerializableElement(desc, 0, ActivityBadgeDescription.Companion.serializer(), aiAvatar);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // Must follow the loop so the decoder can close the structure it opened with beginStructure.
      input.endStructure(desc);
      return new ActivityBadge(mask, aiAvatar, talkingPhoto, aiCover, salesAnchorVideo, aiRemoval);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ActivityBadge badge = (ActivityBadge)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // One element serializer is fetched once and reused for all five slots, because every
      // element has the same type.
      KSerializer badgeSerializer = ActivityBadgeDescription.Companion.serializer();
      ActivityBadgeDescription aiAvatar = badge.aiAvatar;
      ActivityBadgeDescription aiRemoval = badge.aiRemoval;
      // Indices 0 to 3 are not marked optional in the descriptor, so they are written even when
      // null.
      output.encodeNullableSerializableElement(desc, 0, badgeSerializer, aiAvatar);
      output.encodeNullableSerializableElement(desc, 1, badgeSerializer, badge.talkingPhoto);
      output.encodeNullableSerializableElement(desc, 2, badgeSerializer, badge.aiCover);
      output.encodeNullableSerializableElement(desc, 3, badgeSerializer, badge.salesAnchorVideo);
      // the optional element is written unless it is null and defaults are skipped
      if (output.shouldEncodeElementDefault(desc, 4) || aiRemoval != null) {
         output.encodeNullableSerializableElement(desc, 4, badgeSerializer, aiRemoval);
      }

      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // ActivityBadge has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer badgeSerializer = ActivityBadgeDescription.Companion.serializer();
      // Each of the five slots wraps the same serializer as nullable, in index order 0 to 4, to
      // match the descriptor.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(badgeSerializer), BuiltinSerializersKt.getNullable(badgeSerializer), BuiltinSerializersKt.getNullable(badgeSerializer), BuiltinSerializersKt.getNullable(badgeSerializer), BuiltinSerializersKt.getNullable(badgeSerializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The serial name and the element count of 5 are fixed here; each addElement call takes the
      // next index.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.dashboard.home.ActivityBadge", INSTANCE, 5);
      generated.addElement("ai_avatar", false);
      generated.addElement("talking_photo", false);
      generated.addElement("ai_cover", false);
      generated.addElement("sales_anchor_video", false);
      // Only ai_removal is added with true (optional); this is why serialize may leave out that
      // element alone.
      generated.addElement("ai_removal", true);
      descriptor = generated;
   }
}
