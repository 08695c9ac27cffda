/*
 * Converts an account record (AccountInfo) to and from a nine-element structure described by one
 * shared descriptor, whose element names such as avatar_url and bind_blocked_reason are the wire
 * keys. deserialize reads elements in whatever order the decoder reports them, keeps a bit mask of
 * which ones arrived, and passes the values and the mask to the AccountInfo constructor. serialize
 * writes only non-null elements, plus selectable when it is false, unless the format asks for
 * defaults. childSerializers, the descriptor, deserialize and serialize must all keep the same
 * index order, from 0 identity to 8 bind_blocked_reason, or values land in the wrong fields.
 */
package unnamed;

import com.rennovel.foundation.network.response.AuthFlowAccountIdentity;
import com.rennovel.foundation.network.response.AuthFlowBindBlockedReason;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AuthFlowAccountSerializer implements GeneratedSerializer {

   /**
    * Single shared instance, created in the static block before the descriptor because the
    * descriptor takes it as its owning serializer.
    */
   public static final AuthFlowAccountSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Position i of this array is the serializer for element i. Every element except selectable
      // (index 7, a plain boolean) is wrapped as nullable, which matches the null checks in
      // serialize.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(AuthFlowAccountIdentitySerializer.SERIALIZER), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AuthFlowMembershipSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BindBlockedReasonSerializers.SERIALIZER)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder reader = decoder.beginStructure(desc);
      // Stays 1 until the decoder reports the end of the structure.
      int reading = 1;
      // Bit i is set when element i is decoded; for example, a payload with only identity and
      // selectable gives 1 | 128 = 129, and elements never seen keep null or false.
      int mask = 0;
      AuthFlowBindBlockedReason bindBlockedReason = null;
      AuthFlowAccountIdentity identity = null;
      String nickname = null;
      String avatarUrl = null;
      String mobileNumber = null;
      String displayId = null;
      AuthFlowMembership membership = null;
      Long registeredAt = null;
      boolean selectable = false;

      while(reading != 0) {
         int index = reader.decodeElementIndex(desc);
         // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements remain;
         // other values are element positions in the descriptor.
         if(index != -1) {
            switch(index) {
            case 0:
               // The current value is handed back to the decoder, which matters only when the same
               // element appears more than once.
               identity = (AuthFlowAccountIdentity)reader.decodeNullableSerializableElement(desc, 0, AuthFlowAccountIdentitySerializer.SERIALIZER, identity);
               mask |= 1;
               break;
            case 1:
               nickname = (String)reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nickname);
               mask |= 2;
               break;
            case 2:
               avatarUrl = (String)reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, avatarUrl);
               mask |= 4;
               break;
            case 3:
               mobileNumber = (String)reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mobileNumber);
               mask |= 8;
               break;
            case 4:
               displayId = (String)reader.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, displayId);
               mask |= 16;
               break;
            case 5:
               membership = (AuthFlowMembership)reader.decodeNullableSerializableElement(desc, 5, AuthFlowMembershipSerializer.INSTANCE, membership);
               mask |= 32;
               break;
            case 6:
               registeredAt = (Long)reader.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, registeredAt);
               mask |= 64;
               break;
            case 7:
               selectable = reader.decodeBooleanElement(desc, 7);
               mask |= 128;
               break;
            case 8:
               bindBlockedReason = (AuthFlowBindBlockedReason)reader.decodeNullableSerializableElement(desc, 8, BindBlockedReasonSerializers.SERIALIZER, bindBlockedReason);
               mask |= 256;
               break;
            default:
               // An index outside the descriptor throws UnknownFieldException.
               throw new UnknownFieldException(index);
            }
         } else {
            // -1 ends the loop, and endStructure is called only after that, as the decoder
            // protocol requires.
            reading = 0;
         }
      }

      reader.endStructure(desc);
      // The mask travels with the values so the constructor can tell an absent element from one
      // decoded as null.
      return new AccountInfo(mask, identity, nickname, avatarUrl, mobileNumber, displayId, membership, registeredAt, selectable, bindBlockedReason);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AccountInfo account = (AccountInfo)value;
      AuthFlowBindBlockedReason bindBlockedReason = account.bindBlockedReason;
      boolean selectable = account.selectable;
      Long registeredAt = account.registeredAt;
      AuthFlowMembership membership = account.membership;
      String displayId = account.displayId;
      String mobileNumber = account.mobileNumber;
      String avatarUrl = account.avatarUrl;
      String nickname = account.nickname;
      AuthFlowAccountIdentity identity = account.identity;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);

      // A null element is omitted unless shouldEncodeElementDefault asks for defaults, so null and
      // absent read back the same way through deserialize.
      if(output.shouldEncodeElementDefault(desc, 0) || identity != null) {
         output.encodeNullableSerializableElement(desc, 0, AuthFlowAccountIdentitySerializer.SERIALIZER, identity);
      }

      if(output.shouldEncodeElementDefault(desc, 1) || nickname != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, nickname);
      }

      if(output.shouldEncodeElementDefault(desc, 2) || avatarUrl != null) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, avatarUrl);
      }

      if(output.shouldEncodeElementDefault(desc, 3) || mobileNumber != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, mobileNumber);
      }

      if(output.shouldEncodeElementDefault(desc, 4) || displayId != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, displayId);
      }

      if(output.shouldEncodeElementDefault(desc, 5) || membership != null) {
         output.encodeNullableSerializableElement(desc, 5, AuthFlowMembershipSerializer.INSTANCE, membership);
      }

      if(output.shouldEncodeElementDefault(desc, 6) || registeredAt != null) {
         output.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, registeredAt);
      }

      // selectable is the reverse case: true is skipped and only false is written, unless defaults
      // are requested.
      if(output.shouldEncodeElementDefault(desc, 7) || !selectable) {
         output.encodeBooleanElement(desc, 7, selectable);
      }

      if(output.shouldEncodeElementDefault(desc, 8) || bindBlockedReason != null) {
         output.encodeNullableSerializableElement(desc, 8, BindBlockedReasonSerializers.SERIALIZER, bindBlockedReason);
      }

      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      AuthFlowAccountSerializer serializer = new AuthFlowAccountSerializer();
      INSTANCE = serializer;
      // The element count of 9 must match the addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.AuthFlowAccount", serializer, 9);
      // The true flag marks each element optional, which lets deserialize accept input that is
      // missing any of them.
      generated.addElement("identity", true);
      generated.addElement("nickname", true);
      generated.addElement("avatar_url", true);
      generated.addElement("mobile_number", true);
      generated.addElement("display_id", true);
      generated.addElement("membership", true);
      generated.addElement("registered_at", true);
      generated.addElement("selectable", true);
      generated.addElement("bind_blocked_reason", true);
      descriptor = generated;
   }
}
