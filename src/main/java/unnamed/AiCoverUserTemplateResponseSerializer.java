package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for AiCoverUserTemplateResponse. Element indexes 0 to 4 follow the descriptor order,
 * and deserialize, serialize and childSerializers must agree on it.
 */
public final class AiCoverUserTemplateResponseSerializer implements ParentTreeNode {
   public static final AiCoverUserTemplateResponseSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   static {
      AiCoverUserTemplateResponseSerializer instance = new AiCoverUserTemplateResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aicover.AiCoverUserTemplateResponse", instance, 5);
      // The first four elements are marked required (false); only tags is optional (true).
      generated.j("template_id", false);
      generated.j("name", false);
      generated.j("cover_url", false);
      generated.j("cover_ratio", false);
      generated.j("tags", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = AiCoverUserTemplateResponseSerializer.descriptor;
      FieldReader reader = decoder.c(descriptor);
      Lazy[] serializers = AiCoverUserTemplateResponse.childSerializers;
      boolean reading = true;
      // Bit i is set when element i is read (1, 2, 4, 8, 16). The constructor receives this mask
      // together with the values.
      int seen = 0;
      String templateId = null;
      String name = null;
      String coverUrl = null;
      String coverRatio = null;
      List tags = null;

      while (reading) {
         // -1 ends the loop. Any index outside 0 to 4 goes to unknownIndex, and null is returned
         // only if that call returns.
         int index = reader.getSerializedSize(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           UnknownFieldHandler.unknownIndex(index);
                           return null;
                        }

                        // The previous tags value is passed in, so a repeated tags element is read
                        // against what was already decoded.
                        tags = (List) reader.readMessage(descriptor, 4, (Serializer) serializers[4].getValue(), tags);
                        seen |= 16;
                     } else {
                        coverRatio = reader.readString(descriptor, 3);
                        seen |= 8;
                     }
                  } else {
                     coverUrl = reader.readString(descriptor, 2);
                     seen |= 4;
                  }
               } else {
                  name = reader.readString(descriptor, 1);
                  seen |= 2;
               }
            } else {
               templateId = reader.readString(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // Closes the structure after the last element has been read.
      reader.clear(descriptor);
      return new AiCoverUserTemplateResponse(seen, templateId, name, coverUrl, coverRatio, tags);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      AiCoverUserTemplateResponse response = (AiCoverUserTemplateResponse) value;
      response.getClass();
      TypeDescriptor descriptor = AiCoverUserTemplateResponseSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = AiCoverUserTemplateResponse.childSerializers;
      String templateId = response.templateId;
      List tags = response.tags;
      output.encodeString(descriptor, 0, templateId);
      output.encodeString(descriptor, 1, response.name);
      output.encodeString(descriptor, 2, response.coverUrl);
      output.encodeString(descriptor, 3, response.coverRatio);
      // tags is written only when it is non-null or the encoder asks for defaults, so a null list
      // is normally omitted.
      if (output.shouldEncodeElementDefault(descriptor) || tags != null) {
         output.encodeNullableSerializableElement(descriptor, 4, (Serializer) serializers[4].getValue(), tags);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{StringSerializer.a, StringSerializer.a, StringSerializer.a, StringSerializer.a, CoroutineUtils.asSharedIfNeeded((Serializer) AiCoverUserTemplateResponse.childSerializers[4].getValue())};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
