package unnamed;

import com.rennovel.foundation.network.response.RemoteOrderStatus;

import kotlin.Lazy;

/**
 * Serializer for OrderStatusResponse. It has two required elements: order_id at index 0, a string,
 * and status at index 1.
 */
public final class OrderStatusResponseSerializer implements ParentTreeNode {
   public static final OrderStatusResponseSerializer INSTANCE = new OrderStatusResponseSerializer();
   private static final TypeDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.OrderStatusResponse", INSTANCE, 2);
      serialDescriptor.addElement("order_id", false);
      serialDescriptor.addElement("status", false);
      descriptor = serialDescriptor;
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = OrderStatusResponseSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = OrderStatusResponse.childSerializers;
      int reading = 1;
      // Bit 0 marks order_id and bit 1 marks status. For example, 2 means only status was read.
      // The constructor receives the mask.
      int seenMask = 0;
      String orderId = null;
      RemoteOrderStatus status = null;

      while(reading != 0) {
         int index = reader.getSerializedSize(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0, 1 or -1 goes to the unknown-index handler, and
                  // decoding returns null.
                  UnknownFieldHandler.onUnknownIndex(index);
                  return null;
               }

               // status is read with the lazily held child serializer in slot 1, and the earlier
               // value is passed back in.
               status = (RemoteOrderStatus)reader.readGroup(descriptor, 1, (Serializer)childSerializers[1].getValue(), status);
               seenMask |= 2;
            } else {
               orderId = reader.readString(descriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      reader.clear(descriptor);
      return new OrderStatusResponse(seenMask, orderId, status);
   }

   @Override
   public void serialize(SerialEncoder encoder, Object value) {
      OrderStatusResponse response = (OrderStatusResponse)value;
      response.getClass();
      TypeDescriptor descriptor = OrderStatusResponseSerializer.descriptor;
      StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = OrderStatusResponse.childSerializers;
      structuredEncoder.encodeString(descriptor, 0, response.orderId);
      structuredEncoder.encodeSerializableElement(descriptor, 1, (Serializer)childSerializers[1].getValue(), response.status);
      structuredEncoder.endStructure(descriptor);
   }

   @Override
   public Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public Serializer[] getChildren() {
      Lazy[] childSerializers = OrderStatusResponse.childSerializers;
      // The array order must match the element indices in the descriptor.
      return new Serializer[]{StringSerializer.INSTANCE, (Serializer)childSerializers[1].getValue()};
   }
}
