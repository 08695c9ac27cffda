/*
 * Converts SttAllowances to and from a kotlinx.serialization structure of eight elements, each an
 * optional nullable Int. The descriptor, built once in the static initializer, fixes the serial
 * name and index of every element; deserialize, childSerializers and serialize all rely on that
 * same 0 to 7 order. Decoding fills locals and a presence mask and builds the object at the end,
 * while encoding writes each element only when it has a value or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class SttAllowancesSerializer implements GeneratedSerializer {
   public static final SttAllowancesSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SttAllowancesSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Index i sets bit 1 << i; a payload holding only net_audio_to_text_allowance and
      // max_audio_file_to_text_allowance gives 4 | 128 = 132, which reaches the SttAllowances
      // constructor with the eight values.
      int mask = 0;
      Integer netArticleToTextAllowance = null;
      Integer maxNetArticleToTextAllowance = null;
      Integer netAudioToTextAllowance = null;
      Integer maxNetAudioToTextAllowance = null;
      Integer articleFileToTextAllowance = null;
      Integer maxArticleFileToTextAllowance = null;
      Integer audioFileToTextAllowance = null;
      Integer maxAudioFileToTextAllowance = null;

      while(reading) {
         // decodeElementIndex returns -1, the decoder's done marker, once no elements remain,
         // which ends the loop.
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               mask |= 1;
               // The current value is passed as the previous one, so if a format repeats an index
               // the element serializer sees what was read before; an element that never appears
               // stays null with its mask bit clear.
               netArticleToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, netArticleToTextAllowance);
               break;
            case 1:
               mask |= 2;
               maxNetArticleToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, maxNetArticleToTextAllowance);
               break;
            case 2:
               mask |= 4;
               netAudioToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, netAudioToTextAllowance);
               break;
            case 3:
               mask |= 8;
               maxNetAudioToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, maxNetAudioToTextAllowance);
               break;
            case 4:
               mask |= 16;
               articleFileToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, articleFileToTextAllowance);
               break;
            case 5:
               mask |= 32;
               maxArticleFileToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, maxArticleFileToTextAllowance);
               break;
            case 6:
               mask |= 64;
               audioFileToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, audioFileToTextAllowance);
               break;
            case 7:
               mask |= 128;
               maxAudioFileToTextAllowance = reader.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, maxAudioFileToTextAllowance);
               break;
            // An index outside the descriptor throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      // Reached only after a clean finish; an unknown index throws before the structure is closed.
      reader.endStructure(descriptor);
      return new SttAllowances(mask, netArticleToTextAllowance, maxNetArticleToTextAllowance, netAudioToTextAllowance, maxNetAudioToTextAllowance, articleFileToTextAllowance, maxArticleFileToTextAllowance, audioFileToTextAllowance, maxAudioFileToTextAllowance);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // No type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // INSTANCE must exist before the descriptor because the descriptor is given it as its
      // serializer; the count 8 has to equal the number of addElement calls.
      INSTANCE = new SttAllowancesSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.SttAllowances", INSTANCE, 8);
      // The second argument marks each element optional, so input that leaves any of them out
      // still decodes.
      serialDescriptor.addElement("net_article_to_text_allowance", true);
      serialDescriptor.addElement("max_net_article_to_text_allowance", true);
      serialDescriptor.addElement("net_audio_to_text_allowance", true);
      serialDescriptor.addElement("max_net_audio_to_text_allowance", true);
      serialDescriptor.addElement("article_file_to_text_allowance", true);
      serialDescriptor.addElement("max_article_file_to_text_allowance", true);
      serialDescriptor.addElement("audio_file_to_text_allowance", true);
      serialDescriptor.addElement("max_audio_file_to_text_allowance", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[8];
      // Entry i serves element i, and each is made nullable to match the nullable Int reads and
      // writes in deserialize and serialize.
      serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
      serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SttAllowances allowances = (SttAllowances)value;
      // getClass throws NullPointerException for a null value before the encoder is touched.
      allowances.getClass();
      Integer maxAudioFileToTextAllowance = allowances.maxAudioFileToTextAllowance;
      Integer maxArticleFileToTextAllowance = allowances.maxArticleFileToTextAllowance;
      Integer maxNetAudioToTextAllowance = allowances.maxNetAudioToTextAllowance;
      Integer maxNetArticleToTextAllowance = allowances.maxNetArticleToTextAllowance;
      SerialDescriptor descriptor = SttAllowancesSerializer.descriptor;
      // Every element write below goes to this composite encoder, which endStructure closes with
      // the same descriptor.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A null field is left out unless shouldEncodeElementDefault returns true for that index,
      // while a non-null one is always written; under a format that skips defaults, a null
      // netArticleToTextAllowance never appears in the output.
      if (output.shouldEncodeElementDefault(descriptor, 0) || allowances.netArticleToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, allowances.netArticleToTextAllowance);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || maxNetArticleToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, maxNetArticleToTextAllowance);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || allowances.netAudioToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, allowances.netAudioToTextAllowance);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || maxNetAudioToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, maxNetAudioToTextAllowance);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || allowances.articleFileToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, allowances.articleFileToTextAllowance);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || maxArticleFileToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, maxArticleFileToTextAllowance);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || allowances.audioFileToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, allowances.audioFileToTextAllowance);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || maxAudioFileToTextAllowance != null) {
         output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, maxAudioFileToTextAllowance);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the same descriptor object used by deserialize and serialize, so callers see the
      // element names and optional flags built above.
      return descriptor;
   }
}
