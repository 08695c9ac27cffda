/*
 * Converts AliTicket objects to and from a kotlinx.serialization structure of six optional,
 * nullable string elements. The static descriptor fixes element names and indices. deserialize and
 * serialize both walk those indices, and childSerializers lists one nullable string serializer per
 * index in the same order. A missing element leaves its field null on read, and a null field is
 * skipped on write unless the format asks for defaults.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AliTicketSerializer implements GeneratedSerializer {
   /**
    * Single shared instance that the descriptor below refers to. Static initializers run in
    * textual order, so it exists before the static block uses it.
    */
   public static final AliTicketSerializer INSTANCE = new AliTicketSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor fieldList = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.audio.tts.AliTts.AliTicket", INSTANCE, 6);
      // The true flag marks each element optional, so input lacking any of these keys decodes
      // without a missing-field error.
      fieldList.addElement("app_key", true);
      fieldList.addElement("token", true);
      fieldList.addElement("device_id", true);
      fieldList.addElement("url", true);
      fieldList.addElement("workspace", true);
      fieldList.addElement("mode_type", true);
      descriptor = fieldList;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit n records that element n was read; for example, input with only token and url leaves
      // presentMask at 2 | 8 = 10.
      int presentMask = 0;
      String appKey = null;
      String token = null;
      String deviceId = null;
      String url = null;
      String workspace = null;
      String modeType = null;

      while(reading) {
         // Elements can arrive in any order, and -1 means the structure is finished. A repeated
         // element overwrites the earlier value, which is passed back to the decoder as the
         // previous value.
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The mask bit is set even when the decoded value is null, so present-but-null and
            // absent both end as a null field.
            appKey = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, appKey);
            presentMask |= 1;
            break;
         case 1:
            token = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, token);
            presentMask |= 2;
            break;
         case 2:
            deviceId = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
            presentMask |= 4;
            break;
         case 3:
            url = reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
            presentMask |= 8;
            break;
         case 4:
            workspace = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, workspace);
            presentMask |= 16;
            break;
         case 5:
            modeType = reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, modeType);
            presentMask |= 32;
            break;
         default:
            // An index outside the descriptor throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the object is built, so the decoder finishes consuming its
      // input first.
      reader.endStructure(descriptor);
      AliTicket ticket = new AliTicket();
      // Fields whose bit is clear become null; with mask 10, only token and url are taken from the
      // input.
      if ((presentMask & 1) == 0) {
         ticket.appKey = null;
      } else {
         ticket.appKey = appKey;
      }

      if ((presentMask & 2) == 0) {
         ticket.token = null;
      } else {
         ticket.token = token;
      }

      if ((presentMask & 4) == 0) {
         ticket.deviceId = null;
      } else {
         ticket.deviceId = deviceId;
      }

      if ((presentMask & 8) == 0) {
         ticket.url = null;
      } else {
         ticket.url = url;
      }

      if ((presentMask & 16) == 0) {
         ticket.workspace = null;
      } else {
         ticket.workspace = workspace;
      }

      if ((presentMask & 32) == 0) {
         ticket.modeType = null;
         return ticket;
      } else {
         ticket.modeType = modeType;
         return ticket;
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AliTicket ticket = (AliTicket)value;
      // Dereferencing the value makes a null argument fail with NullPointerException before any
      // output structure is started.
      ticket.getClass();
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Each element is written only when it is non-null or the format requests default values,
      // always in descriptor order 0 to 5.
      if (output.shouldEncodeElementDefault(descriptor, 0) || ticket.appKey != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, ticket.appKey);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || ticket.token != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, ticket.token);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || ticket.deviceId != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, ticket.deviceId);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || ticket.url != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, ticket.url);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || ticket.workspace != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, ticket.workspace);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || ticket.modeType != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, ticket.modeType);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The ticket type has no type parameters, so no serializers are supplied for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One nullable string serializer per element, in the same index order as the descriptor.
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)
      };
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the descriptor built once in the static block, shared by every call.
      return descriptor;
   }
}
