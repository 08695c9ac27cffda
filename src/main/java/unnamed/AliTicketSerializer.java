package unnamed;

/**
 * Serializer for AliTicket with six nullable string fields. Field indexes 0 to 5 must match across
 * the descriptor, deserialize, serialize and getChildren.
 */
public final class AliTicketSerializer implements ParentTreeNode {
   public static final AliTicketSerializer INSTANCE = new AliTicketSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // The order of the addElement calls fixes the indexes used below. Reordering them makes
      // fields read and write each other's values.
      FieldListDescriptor fieldList = new FieldListDescriptor("com.rennovel.vlogger.android.audio.tts.AliTts.AliTicket", INSTANCE, 6);
      fieldList.addElement("app_key", true);
      fieldList.addElement("token", true);
      fieldList.addElement("device_id", true);
      fieldList.addElement("url", true);
      fieldList.addElement("workspace", true);
      fieldList.addElement("mode_type", true);
      descriptor = fieldList;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = this.getDescriptor();
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit n is set once field n has been read. For example, reading only token and url gives 2 |
      // 8 = 10.
      int presentMask = 0;
      String appKey = null;
      String token = null;
      String deviceId = null;
      String url = null;
      String workspace = null;
      String modeType = null;

      while(reading) {
         // Yields the next field index, or -1 when the structure ends.
         int index = reader.getSerializedSize(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current value is passed along as the previous one for this field.
            appKey = (String)reader.readMessage(descriptor, 0, StringValueSerializer.INSTANCE, appKey);
            presentMask |= 1;
            break;
         case 1:
            token = (String)reader.readMessage(descriptor, 1, StringValueSerializer.INSTANCE, token);
            presentMask |= 2;
            break;
         case 2:
            deviceId = (String)reader.readMessage(descriptor, 2, StringValueSerializer.INSTANCE, deviceId);
            presentMask |= 4;
            break;
         case 3:
            url = (String)reader.readMessage(descriptor, 3, StringValueSerializer.INSTANCE, url);
            presentMask |= 8;
            break;
         case 4:
            workspace = (String)reader.readMessage(descriptor, 4, StringValueSerializer.INSTANCE, workspace);
            presentMask |= 16;
            break;
         case 5:
            modeType = (String)reader.readMessage(descriptor, 5, StringValueSerializer.INSTANCE, modeType);
            presentMask |= 32;
            break;
         default:
            // Any index outside 0 to 5 goes to handle. If handle returns, null is returned and the
            // structure is never ended.
            UnknownFieldHandler.handle(index);
            return null;
         }
      }

      // Called only after -1 has been read, so every field is consumed first.
      reader.clear(descriptor);
      AliTicket ticket = new AliTicket();
      // Absent fields are set to null explicitly, overriding whatever the AliTicket constructor
      // assigned.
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
   public final void serialize(SerialEncoder encoder, Object value) {
      AliTicket ticket = (AliTicket)value;
      // A null value throws NullPointerException here, before any output is started.
      ticket.getClass();
      TypeDescriptor descriptor = this.getDescriptor();
      StructuredEncoder output = encoder.beginStructure(descriptor);
      // A null field is written only when the encoder asks for defaults. A non-null field is
      // always written.
      if (output.shouldEncodeElementDefault(descriptor) || ticket.appKey != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, ticket.appKey);
      }

      if (output.shouldEncodeElementDefault(descriptor) || ticket.token != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringValueSerializer.INSTANCE, ticket.token);
      }

      if (output.shouldEncodeElementDefault(descriptor) || ticket.deviceId != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, ticket.deviceId);
      }

      if (output.shouldEncodeElementDefault(descriptor) || ticket.url != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, ticket.url);
      }

      if (output.shouldEncodeElementDefault(descriptor) || ticket.workspace != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, ticket.workspace);
      }

      if (output.shouldEncodeElementDefault(descriptor) || ticket.modeType != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, ticket.modeType);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      // Returns the shared empty array for every call.
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Serializer[] getChildren() {
      // One entry per field, in index order, each wrapped by asSharedIfNeeded.
      StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
      return new Serializer[]{
         CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)
      };
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
