package unnamed;

/**
 * Serializer for Membership. Element indices 0-6 must stay in the same order in the descriptor,
 * deserialize, serialize and getChildren.
 */
public final class MembershipSerializer implements ParentTreeNode {
   public static final MembershipSerializer INSTANCE = new MembershipSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // Adding, removing or reordering an element shifts the indices used by every switch case and
      // encode call below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.academy.data.Membership", INSTANCE, 7);
      serialDescriptor.addElement("is_vip", true);
      serialDescriptor.addElement("vip_type", true);
      serialDescriptor.addElement("is_expired", true);
      serialDescriptor.addElement("payment_type", true);
      serialDescriptor.addElement("user_type", true);
      serialDescriptor.addElement("membership_tier", true);
      serialDescriptor.addElement("permanent", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = MembershipSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit n is set once element n has been read. For example, reading is_vip and permanent gives
      // 1 | 64 = 65. Membership receives this mask.
      int seenFields = 0;
      boolean isVip = false;
      boolean isExpired = false;
      String vipType = null;
      String paymentType = null;
      String userType = null;
      String membershipTier = null;
      Boolean permanent = null;

      while(reading) {
         // An index of -1 marks the end of the structure and stops the loop.
         int index = reader.getSerializedSize(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            isVip = reader.readBoolean(descriptor, 0);
            seenFields |= 1;
            break;
         case 1:
            // The value read so far for this element is passed back in alongside the new read.
            vipType = (String)reader.readMessage(descriptor, 1, StringSerializer.INSTANCE, vipType);
            seenFields |= 2;
            break;
         case 2:
            isExpired = reader.readBoolean(descriptor, 2);
            seenFields |= 4;
            break;
         case 3:
            paymentType = (String)reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, paymentType);
            seenFields |= 8;
            break;
         case 4:
            userType = (String)reader.readMessage(descriptor, 4, StringSerializer.INSTANCE, userType);
            seenFields |= 16;
            break;
         case 5:
            membershipTier = (String)reader.readMessage(descriptor, 5, StringSerializer.INSTANCE, membershipTier);
            seenFields |= 32;
            break;
         case 6:
            permanent = (Boolean)reader.readMessage(descriptor, 6, BooleanSerializer2.INSTANCE, permanent);
            seenFields |= 64;
            break;
         default:
            // Any index outside -1..6 goes to the unknown-field handler, and decoding returns null
            // without calling clear.
            UnknownFieldHandler.handleUnknownField(index);
            return null;
         }
      }

      reader.clear(descriptor);
      return new Membership(seenFields, isVip, vipType, isExpired, paymentType, userType, membershipTier, permanent);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      Membership membership = (Membership)value;
      Boolean permanent = membership.permanent;
      String membershipTier = membership.membershipTier;
      String userType = membership.userType;
      String paymentType = membership.paymentType;
      boolean isExpired = membership.isExpired;
      String vipType = membership.vipType;
      boolean isVip = membership.isVip;
      TypeDescriptor descriptor = MembershipSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      // Each element is written only when defaults are forced or it differs from its default. The
      // default is false for booleans and null for the other elements.
      if (output.shouldEncodeElementDefault(descriptor) || isVip) {
         output.encodeBoolean(descriptor, 0, isVip);
      }

      if (output.shouldEncodeElementDefault(descriptor) || vipType != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vipType);
      }

      if (output.shouldEncodeElementDefault(descriptor) || isExpired) {
         output.encodeBoolean(descriptor, 2, isExpired);
      }

      if (output.shouldEncodeElementDefault(descriptor) || paymentType != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, paymentType);
      }

      if (output.shouldEncodeElementDefault(descriptor) || userType != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, userType);
      }

      if (output.shouldEncodeElementDefault(descriptor) || membershipTier != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, membershipTier);
      }

      if (output.shouldEncodeElementDefault(descriptor) || permanent != null) {
         output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer2.INSTANCE, permanent);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return EmptySerializers.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      BooleanSerializer2 booleanSerializer = BooleanSerializer2.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order is boolean, string, boolean, string, string, string, boolean. Every element
      // except the two plain booleans goes through asSharedIfNeeded.
      return new Serializer[]{booleanSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), booleanSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(booleanSerializer)};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
