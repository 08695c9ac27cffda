/*
 * kotlinx.serialization serializer for OrderStatusResponse with two required elements: order_id, a
 * string, and status, a RemoteOrderStatus. The status serializer is taken lazily from
 * OrderStatusResponse.childSerializers. deserialize accepts elements in whatever order the decoder
 * reports and records each one in a bit mask given to the constructor. serialize writes both
 * elements in descriptor order.
 */
package unnamed;

import com.rennovel.foundation.network.response.RemoteOrderStatus;

import kotlin.Lazy;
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

public final class OrderStatusResponseSerializer implements GeneratedSerializer {
   public static final OrderStatusResponseSerializer INSTANCE = new OrderStatusResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The serial name, element count 2 and each element's false flag (not optional) define the
      // shape the decoder is checked against.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.OrderStatusResponse", INSTANCE, 2);
      serialDescriptor.addElement("order_id", false);
      serialDescriptor.addElement("status", false);
      descriptor = serialDescriptor;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OrderStatusResponseSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = OrderStatusResponse.childSerializers;
      // The loop runs until decodeElementIndex returns -1, which ends decoding.
      int reading = 1;
      // Bit 0 marks order_id and bit 1 marks status. For example, only status seen gives 2, and
      // both seen give 3.
      int seenMask = 0;
      String orderId = null;
      RemoteOrderStatus status = null;

      while(reading != 0) {
         int index = reader.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index outside the descriptor throws UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The earlier status is passed as the previous value, so a repeated element is
               // decoded with the prior result available.
               status = reader.decodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), status);
               seenMask |= 2;
            } else {
               orderId = reader.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // endStructure must follow the loop to close the structure opened by beginStructure before
      // the object is built.
      reader.endStructure(descriptor);
      return new OrderStatusResponse(seenMask, orderId, status);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      OrderStatusResponse response = (OrderStatusResponse)value;
      // getClass throws NullPointerException for a null value before any output is written.
      response.getClass();
      SerialDescriptor descriptor = OrderStatusResponseSerializer.descriptor;
      CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = OrderStatusResponse.childSerializers;
      // Both elements are written every time, with no default-skipping check, because neither is
      // optional.
      structuredEncoder.encodeStringElement(descriptor, 0, response.orderId);
      structuredEncoder.encodeSerializableElement(descriptor, 1, (KSerializer)childSerializers[1].getValue(), response.status);
      structuredEncoder.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // The type takes no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] childSerializers = OrderStatusResponse.childSerializers;
      // Element 0 uses the built-in StringSerializer. Element 1 uses the same lazy serializer as
      // deserialize and serialize.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue()};
   }
}
