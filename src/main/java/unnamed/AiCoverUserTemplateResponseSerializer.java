/*
 * Converts an AiCoverUserTemplateResponse to and from kotlinx.serialization's structured encoding
 * through one shared descriptor of five elements: four required strings and an optional tags list.
 * Deserialization reads elements in whatever order the decoder reports them and records each one
 * in a bit mask that goes to the response constructor along with the values. Serialization writes
 * the four strings in descriptor order, and writes the list only when needed. The tags serializer
 * comes lazily from the response class's childSerializers array, which deserialize, serialize and
 * childSerializers() all share.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AiCoverUserTemplateResponseSerializer implements GeneratedSerializer {
   /**
    * Created in the static block before the descriptor, because the descriptor constructor takes
    * the instance.
    */
   public static final AiCoverUserTemplateResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AiCoverUserTemplateResponseSerializer instance = new AiCoverUserTemplateResponseSerializer();
      INSTANCE = instance;
      // The order of addElement calls fixes indices 0 to 4, which every decode and encode call
      // below uses. The boolean marks an element optional, so tags is the only element allowed to
      // be absent.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aicover.AiCoverUserTemplateResponse", instance, 5);
      generated.addElement("template_id", false);
      generated.addElement("name", false);
      generated.addElement("cover_url", false);
      generated.addElement("cover_ratio", false);
      generated.addElement("tags", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AiCoverUserTemplateResponseSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] serializers = AiCoverUserTemplateResponse.childSerializers;
      boolean reading = true;
      // Bit k is set once element k has been read. For example, template_id and tags alone give 1
      // | 16 = 17, and all five give 31.
      int seen = 0;
      String templateId = null;
      String name = null;
      String coverUrl = null;
      String coverRatio = null;
      List tags = null;

      while (reading) {
         // Returns -1 when the structure ends. Any index other than 0 to 4 is rejected with
         // UnknownFieldException.
         int index = reader.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        // The current tags value is passed as the previous value, so a repeated
                        // tags element is decoded with what was read before.
                        tags = reader.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), tags);
                        seen |= 16;
                     } else {
                        coverRatio = reader.decodeStringElement(descriptor, 3);
                        seen |= 8;
                     }
                  } else {
                     coverUrl = reader.decodeStringElement(descriptor, 2);
                     seen |= 4;
                  }
               } else {
                  name = reader.decodeStringElement(descriptor, 1);
                  seen |= 2;
               }
            } else {
               templateId = reader.decodeStringElement(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure must be ended only after the loop has consumed every element and before the
      // object is built.
      reader.endStructure(descriptor);
      return new AiCoverUserTemplateResponse(seen, templateId, name, coverUrl, coverRatio, tags);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AiCoverUserTemplateResponse response = (AiCoverUserTemplateResponse) value;
      // The getClass() call only forces a NullPointerException when value is null.
      response.getClass();
      SerialDescriptor descriptor = AiCoverUserTemplateResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = AiCoverUserTemplateResponse.childSerializers;
      String templateId = response.templateId;
      List tags = response.tags;
      output.encodeStringElement(descriptor, 0, templateId);
      output.encodeStringElement(descriptor, 1, response.name);
      output.encodeStringElement(descriptor, 2, response.coverUrl);
      output.encodeStringElement(descriptor, 3, response.coverRatio);
      // The four strings are always written. Tags is skipped when it is null, unless the encoder
      // asks for default elements to be written.
      if (output.shouldEncodeElementDefault(descriptor, 4) || tags != null) {
         output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), tags);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches the descriptor indices. Only index 4 is wrapped nullable, because tags may
      // be null.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) AiCoverUserTemplateResponse.childSerializers[4].getValue())};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
