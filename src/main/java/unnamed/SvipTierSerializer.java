/*
 * A kotlinx.serialization serializer for SvipTier2, a structure with one int element,
 * monthly_free_duration, at index 0. deserialize reads element indices until -1, recording in a
 * bitmask which fields arrived. serialize always writes the field. In the static block INSTANCE is
 * created before the descriptor, because the descriptor is built with INSTANCE as its serializer.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SvipTierSerializer implements GeneratedSerializer
{
   public static final SvipTierSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SvipTierSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 0 records that monthly_free_duration was read. SvipTier2 receives this mask along with
      // the value.
      int seenMask = 0;
      // Stays 0 when the input has no monthly_free_duration; seenMask then also stays 0, and both
      // are passed to SvipTier2.
      int monthlyFreeDuration = 0;

      while(reading) {
         // The decoder may return indices in any order; a repeated index 0 overwrites the earlier
         // value.
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            monthlyFreeDuration = reader.decodeIntElement(descriptor, 0);
            seenMask |= 1;
            break;
         default:
            // An index outside the descriptor throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      return new SvipTier2(seenMask, monthlyFreeDuration);
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      SvipTier2 tier = (SvipTier2)obj;
      // Acts as a null check: a null obj throws NullPointerException here, before any encoding
      // starts.
      tier.getClass();
      SerialDescriptor descriptor = SvipTierSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeIntElement(descriptor, 0, tier.monthlyFreeDuration);
      structure.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One child serializer, IntSerializer, matching the single element at index 0.
      return new KSerializer[]{IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      INSTANCE = new SvipTierSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FlagshipModeConfig.SvipTier", INSTANCE, 1);
      // The second argument, false, declares the element non-optional in the descriptor.
      serialDescriptor.addElement("monthly_free_duration", false);
      descriptor = serialDescriptor;
   }
}
