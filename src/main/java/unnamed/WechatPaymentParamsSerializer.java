/*
 * kotlinx.serialization serializer for WechatPaymentParams, which has seven optional nullable
 * string elements: appid, partnerid, prepayid, package, noncestr, timestamp and sign. deserialize
 * takes elements in any order by descriptor index, records each one read as a bit in mask, and
 * passes the mask and values to the constructor. serialize writes each non-null field, and a null
 * one only when the format asks for defaults. The element list, the switch cases and the mask bits
 * share one index order and must change together.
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

public final class WechatPaymentParamsSerializer implements GeneratedSerializer {
   /**
    * Shared instance, passed to the descriptor in the static block.
    */
   public static final WechatPaymentParamsSerializer INSTANCE = new WechatPaymentParamsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Seven nullable String serializers, one for each descriptor element in the same order.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = WechatPaymentParamsSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      String appId = null;
      String partnerId = null;
      String prepayId = null;
      String packageValue = null;
      String nonceStr = null;
      String timestamp = null;
      // Bit n is set when element n is read. For example, a body with appid, prepayid and sign
      // gives 1 | 4 | 64 = 69.
      int mask = 0;
      String sign = null;

      while (reading) {
         // decodeElementIndex returns -1 when no elements remain.
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed in as the previous one, so a repeated key is decoded
               // again on top of it.
               appId = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, appId);
               mask |= 1;
               break;
            case 1:
               partnerId = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, partnerId);
               mask |= 2;
               break;
            case 2:
               prepayId = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, prepayId);
               mask |= 4;
               break;
            case 3:
               // Holds the package element; package is a Java keyword and cannot name a variable.
               packageValue = reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, packageValue);
               mask |= 8;
               break;
            case 4:
               nonceStr = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, nonceStr);
               mask |= 16;
               break;
            case 5:
               timestamp = reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, timestamp);
               mask |= 32;
               break;
            case 6:
               sign = reader.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, sign);
               mask |= 64;
               break;
            // An index outside the descriptor throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      reader.endStructure(descriptor);
      // Elements that never appeared reach the constructor as null with their mask bits clear.
      return new WechatPaymentParams(mask, appId, partnerId, prepayId, packageValue, nonceStr, timestamp, sign);
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      WechatPaymentParams params = (WechatPaymentParams)obj;
      SerialDescriptor descriptor = WechatPaymentParamsSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
       // Each field is written only when it is non-null or shouldEncodeElementDefault returns true
       // for its index. For example, with defaults off and only prepayid set, just element 2 is
       // written.
       if (output.shouldEncodeElementDefault(descriptor, 0) || params.appId != null) {
           output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, params.appId);
       }
       if (output.shouldEncodeElementDefault(descriptor, 1) || params.partnerId != null) {
           output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, params.partnerId);
       }
       if (output.shouldEncodeElementDefault(descriptor, 2) || params.prepayId != null) {
           output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, params.prepayId);
       }
       if (output.shouldEncodeElementDefault(descriptor, 3) || params.packageValue != null) {
           output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, params.packageValue);
       }
       if (output.shouldEncodeElementDefault(descriptor, 4) || params.noncestr != null) {
           // The model field is noncestr while the local in deserialize is nonceStr; both belong
           // to element 4.
           output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, params.noncestr);
       }
       if (output.shouldEncodeElementDefault(descriptor, 5) || params.timestamp != null) {
           output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, params.timestamp);
       }
       if (output.shouldEncodeElementDefault(descriptor, 6) || params.sign != null) {
           output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, params.sign);
       }
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The element count 7 must match the addElement calls below. Passing true marks each element
      // optional, so missing keys decode without error.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.WechatPaymentParams", INSTANCE, 7);
      serialDescriptor.addElement("appid", true);
      serialDescriptor.addElement("partnerid", true);
      serialDescriptor.addElement("prepayid", true);
      serialDescriptor.addElement("package", true);
      serialDescriptor.addElement("noncestr", true);
      serialDescriptor.addElement("timestamp", true);
      serialDescriptor.addElement("sign", true);
      descriptor = serialDescriptor;
   }
}
