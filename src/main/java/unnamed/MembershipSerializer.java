/*
 * Converts Membership to and from kotlinx.serialization as seven optional fields under snake_case
 * names. deserialize takes elements in whatever order the decoder yields them, records each seen
 * index as a bit in seenFields and passes that mask to the Membership constructor. serialize
 * writes a field only when it differs from its default or the format asks for defaults. Element
 * indices must match across the descriptor, both methods and childSerializers.
 */
package unnamed;

import com.rennovel.vlogger.academy.data.Membership;
import kotlinx.serialization.internal.BooleanSerializer;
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

public final class MembershipSerializer implements GeneratedSerializer {
   public static final MembershipSerializer INSTANCE = new MembershipSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // 7 is the element count. Each addElement call takes the next index from 0, and the true
      // flag marks the element as optional in the descriptor.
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
      SerialDescriptor descriptor = MembershipSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit i is set when element i is read; for example, a payload with only is_vip and permanent
      // gives 1 | 64 = 65. Fields that are never read keep these initial values: false for the
      // booleans and null for the rest.
      int seenFields = 0;
      boolean isVip = false;
      boolean isExpired = false;
      String vipType = null;
      String paymentType = null;
      String userType = null;
      String membershipTier = null;
      Boolean permanent = null;

      while(reading) {
         int index = reader.decodeElementIndex(descriptor);
         switch(index) {
         // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
         case -1:
            reading = false;
            break;
         case 0:
            isVip = reader.decodeBooleanElement(descriptor, 0);
            seenFields |= 1;
            break;
         case 1:
            // The current value is passed as the previous value, so a repeated key is decoded with
            // the earlier value available to the serializer.
            vipType = reader.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vipType);
            seenFields |= 2;
            break;
         case 2:
            isExpired = reader.decodeBooleanElement(descriptor, 2);
            seenFields |= 4;
            break;
         case 3:
            paymentType = reader.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, paymentType);
            seenFields |= 8;
            break;
         case 4:
            userType = reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, userType);
            seenFields |= 16;
            break;
         case 5:
            membershipTier = reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, membershipTier);
            seenFields |= 32;
            break;
         case 6:
            permanent = reader.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, permanent);
            seenFields |= 64;
            break;
         default:
            // An index outside the descriptor throws UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure runs after the loop so the decoder can finish the object.
      reader.endStructure(descriptor);
      return new Membership(seenFields, isVip, vipType, isExpired, paymentType, userType, membershipTier, permanent);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast fails with ClassCastException for anything other than a Membership. All fields
      // are read before beginStructure.
      Membership membership = (Membership)value;
      Boolean permanent = membership.permanent;
      String membershipTier = membership.membershipTier;
      String userType = membership.userType;
      String paymentType = membership.paymentType;
      boolean isExpired = membership.isExpired;
      String vipType = membership.vipType;
      boolean isVip = membership.isVip;
      SerialDescriptor descriptor = MembershipSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // A false boolean counts as the default and is skipped unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || isVip) {
         output.encodeBooleanElement(descriptor, 0, isVip);
      }

      // Nullable fields follow the same rule when null, so a Membership holding only defaults
      // encodes as an empty object when defaults are not written.
      if (output.shouldEncodeElementDefault(descriptor, 1) || vipType != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, vipType);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || isExpired) {
         output.encodeBooleanElement(descriptor, 2, isExpired);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || paymentType != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, paymentType);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || userType != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, userType);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || membershipTier != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, membershipTier);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || permanent != null) {
         output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, permanent);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order matches descriptor indices 0 to 6: booleans at 0 and 2, nullable strings at 1,
      // 3, 4 and 5, and a nullable Boolean at 6.
      return new KSerializer[]{booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
