package unnamed;

/**
 * Serializer for WechatPaymentParams with seven optional string elements, indices 0 to 6, in the
 * order they are registered in the static block.
 */
public final class WechatPaymentParamsSerializer implements ParentTreeNode {
   public static final WechatPaymentParamsSerializer INSTANCE = new WechatPaymentParamsSerializer();
   private static final TypeDescriptor descriptor;

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return GraphicsUtils.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      // All seven elements use the same qoc.a serializer. The array order must match the element
      // indices in the descriptor.
      qoc stringSerializer = qoc.a;
      return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
   }

   @Override
   public final Object deserialize(mf4 decoder) {
      TypeDescriptor descriptor = WechatPaymentParamsSerializer.descriptor;
      FieldReader reader = decoder.c(descriptor);
      boolean reading = true;
      String appId = null;
      String partnerId = null;
      String prepayId = null;
      String packageValue = null;
      String nonceStr = null;
      String timestamp = null;
      int mask = 0;
      String sign = null;

      // Reads elements until the reader returns -1. Each element read sets its own bit in mask,
      // bit 0 for index 0 up to bit 6 for index 6, so reading only appId and sign gives mask
      // 0b1000001 = 65.
      while (reading) {
         int index = reader.getSerializedSize(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               appId = (String)reader.readMessage(descriptor, 0, qoc.a, appId);
               mask |= 1;
               break;
            case 1:
               partnerId = (String)reader.readMessage(descriptor, 1, qoc.a, partnerId);
               mask |= 2;
               break;
            case 2:
               prepayId = (String)reader.readMessage(descriptor, 2, qoc.a, prepayId);
               mask |= 4;
               break;
            case 3:
               packageValue = (String)reader.readMessage(descriptor, 3, qoc.a, packageValue);
               mask |= 8;
               break;
            case 4:
               nonceStr = (String)reader.readMessage(descriptor, 4, qoc.a, nonceStr);
               mask |= 16;
               break;
            case 5:
               timestamp = (String)reader.readMessage(descriptor, 5, qoc.a, timestamp);
               mask |= 32;
               break;
            case 6:
               sign = (String)reader.readMessage(descriptor, 6, qoc.a, sign);
               mask |= 64;
               break;
            // Any index outside 0 to 6 goes to the unknown-field handler, and no object is
            // returned.
            default:
               UnknownFieldHandler.handleUnknownField(index);
               return null;
         }
      }

      // Elements that were never read stay null, and their mask bits stay clear.
      reader.clear(descriptor);
      return new WechatPaymentParams(mask, appId, partnerId, prepayId, packageValue, nonceStr, timestamp, sign);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object obj) {
      WechatPaymentParams params = (WechatPaymentParams)obj;
      TypeDescriptor descriptor = WechatPaymentParamsSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
       // A null field is written only when shouldEncodeElementDefault is true. Otherwise it is
       // left out of the output.
       if (output.shouldEncodeElementDefault(descriptor) || params.appId != null) {
           output.encodeNullableSerializableElement(descriptor, 0, qoc.a, params.appId);
       }
       if (output.shouldEncodeElementDefault(descriptor) || params.partnerId != null) {
           output.encodeNullableSerializableElement(descriptor, 1, qoc.a, params.partnerId);
       }
       if (output.shouldEncodeElementDefault(descriptor) || params.prepayId != null) {
           output.encodeNullableSerializableElement(descriptor, 2, qoc.a, params.prepayId);
       }
       if (output.shouldEncodeElementDefault(descriptor) || params.packageValue != null) {
           output.encodeNullableSerializableElement(descriptor, 3, qoc.a, params.packageValue);
       }
       if (output.shouldEncodeElementDefault(descriptor) || params.noncestr != null) {
           output.encodeNullableSerializableElement(descriptor, 4, qoc.a, params.noncestr);
       }
       if (output.shouldEncodeElementDefault(descriptor) || params.timestamp != null) {
           output.encodeNullableSerializableElement(descriptor, 5, qoc.a, params.timestamp);
       }
       if (output.shouldEncodeElementDefault(descriptor) || params.sign != null) {
           output.encodeNullableSerializableElement(descriptor, 6, qoc.a, params.sign);
       }
      output.endStructure(descriptor);
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // These names are the keys on the wire. Their registration order fixes indices 0 to 6, so
      // reordering them breaks both serialize and deserialize.
      a8a serialDescriptor = new a8a("com.rennovel.foundation.network.response.WechatPaymentParams", INSTANCE, 7);
      serialDescriptor.j("appid", true);
      serialDescriptor.j("partnerid", true);
      serialDescriptor.j("prepayid", true);
      serialDescriptor.j("package", true);
      serialDescriptor.j("noncestr", true);
      serialDescriptor.j("timestamp", true);
      serialDescriptor.j("sign", true);
      descriptor = serialDescriptor;
   }
}
