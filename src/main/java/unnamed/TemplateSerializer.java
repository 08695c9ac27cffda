/*
 * Converts Template objects to and from kotlinx.serialization formats as a structure with one
 * required string element, template_id. deserialize loops over element indices until -1, storing
 * the string and setting bit 1 in a mask. The string and the mask are both passed to the Template
 * constructor. serialize always writes templateId at index 0, and the descriptor and shared
 * instance are created together in the static block.
 */
package unnamed;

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

public final class TemplateSerializer implements GeneratedSerializer {
   public static final TemplateSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TemplateSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String templateId = null;
      // Stays 0 when template_id never appears. For example, an empty structure yields new
      // Template(0, null), and the mask tells the constructor the field was absent.
      int setFields = 0;
      boolean keepDecoding = true;
      while (keepDecoding) {
         int field = composite.decodeElementIndex(descriptor);
         switch (field) {
            case -1:
               keepDecoding = false;
               break;
            case 0:
               templateId = composite.decodeStringElement(descriptor, 0);
               setFields |= 1;
               break;
            default:
               // An index outside the descriptor throws UnknownFieldException.
               throw new UnknownFieldException(field);
         }
      }
      composite.endStructure(descriptor);
      return new Template(setFields, templateId);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Template template = (Template)value;
      SerialDescriptor descriptor = TemplateSerializer.descriptor;
      CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
      // Always written, because the element is declared required.
      encoder1.encodeStringElement(descriptor, 0, template.templateId);
      encoder1.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      TemplateSerializer serializer = new TemplateSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Template", serializer, 1);
      // false marks template_id as required. The element count of 1 in the constructor above must
      // match the number of addElement calls.
      serialDescriptor.addElement("template_id", false);
      descriptor = serialDescriptor;
   }
}
