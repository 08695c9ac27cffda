/*
 * Serializes and deserializes ProhibitedManualEdit events against a fifteen-element descriptor
 * built once in the static block. Decoding reads elements in whatever order the input gives,
 * records each one seen in a bitmask, and hands all values plus the mask to the event constructor.
 * Encoding delegates to BaseUserInfo.write$Self and then writes from_state itself.
 * childSerializers, the descriptor indices and the decoder's per-index calls must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ProhibitedManualEdit;

import java.util.Set;

import kotlin.Lazy;

public final class ProhibitedManualEditSerializer implements GeneratedSerializer {
   public static final ProhibitedManualEditSerializer INSTANCE = new ProhibitedManualEditSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is initialised before this block because its field is declared earlier, so the
      // descriptor receives a non-null serializer. The count 15 must match the number of
      // addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ProhibitedManualEdit", INSTANCE, 15);
      // The boolean marks an element as optional. Every element except from_state is marked
      // optional.
      serialDescriptor.addElement("uid", true);
      serialDescriptor.addElement("user_type", true);
      serialDescriptor.addElement("device_id", true);
      serialDescriptor.addElement("group_name", true);
      serialDescriptor.addElement("version", true);
      serialDescriptor.addElement("timestamp", true);
      serialDescriptor.addElement("platform", true);
      serialDescriptor.addElement("country_name", true);
      serialDescriptor.addElement("user_tags", true);
      serialDescriptor.addElement("doc_version", true);
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("current_page", true);
      serialDescriptor.addElement("channel", true);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("from_state", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ProhibitedManualEditSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Only index 8, the user tag set, takes its serializer from the event's lazy array. The
      // other elements use fixed serializers.
      Lazy[] lazySerializers = ProhibitedManualEdit.childSerializers;
      boolean decoding = true;
      // One bit per element that was present in the input
      int seen = 0;
      String uid = null;
      UserType userType = null;
      String deviceId = null;
      String groupName = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String countryName = null;
      Set userTags = null;
      Integer docVersion = null;
      String type = null;
      String currentPage = null;
      String channel = null;
      String id = null;
      String fromState = null;

      while(decoding) {
         // decodeElementIndex returns the index of the next element, or -1 once the structure
         // ends. Bit i of seen stands for element i: for example, input holding only uid, version
         // and from_state gives seen = 1 + 16 + 16384 = 16401.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            decoding = false;
            break;
         case 0:
            // The previous value is passed in, which matters only if the same index appears twice
            // in the input.
            uid = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
            seen |= 1;
            break;
         case 1:
            userType = (UserType)composite.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
            seen |= 2;
            break;
         case 2:
            deviceId = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
            seen |= 4;
            break;
         case 3:
            groupName = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
            seen |= 8;
            break;
         case 4:
            // Non-null string elements use decodeStringElement, matching the plain string
            // serializers at the same indices in childSerializers.
            version = composite.decodeStringElement(descriptor, 4);
            seen |= 16;
            break;
         case 5:
            timestamp = composite.decodeStringElement(descriptor, 5);
            seen |= 32;
            break;
         case 6:
            platform = composite.decodeStringElement(descriptor, 6);
            seen |= 64;
            break;
         case 7:
            countryName = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
            seen |= 128;
            break;
         case 8:
            userTags = (Set)composite.decodeNullableSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), userTags);
            seen |= 256;
            break;
         case 9:
            docVersion = (Integer)composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
            seen |= 512;
            break;
         case 10:
            type = composite.decodeStringElement(descriptor, 10);
            seen |= 1024;
            break;
         case 11:
            currentPage = (String)composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
            seen |= 2048;
            break;
         case 12:
            channel = (String)composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
            seen |= 4096;
            break;
         case 13:
            id = composite.decodeStringElement(descriptor, 13);
            seen |= 8192;
            break;
         case 14:
            fromState = composite.decodeStringElement(descriptor, 14);
            seen |= 16384;
            break;
         default:
            // An index outside 0 to 14 is reported, and decoding stops with a null result.
            ErrorReporter.reportUnknownIndex(index);
            return null;
         }
      }

      // endStructure runs only after the -1 index has been read, so the decoder sees the whole
      // structure consumed.
      composite.endStructure(descriptor);
      // The mask is passed along with the values, so the constructor learns which elements were
      // present in the input.
      return new ProhibitedManualEdit(seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, fromState);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ProhibitedManualEdit edit = (ProhibitedManualEdit)value;
      SerialDescriptor descriptor = ProhibitedManualEditSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // BaseUserInfo.write$Self writes the fields it handles. from_state, at index 14, is written
      // here afterwards.
      BaseUserInfo.write$Self(edit, composite, descriptor);
      composite.encodeStringElement(descriptor, 14, edit.fromState);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The event has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = ProhibitedManualEdit.childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      // The array is indexed like the descriptor. Nullable serializers sit at 0 to 3, 7, 8, 9, 11
      // and 12, and plain string serializers at 4, 5, 6, 10, 13 and 14.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(UserTypeSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), string, string, string,
            BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[8].getValue()),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), string, BuiltinSerializersKt.getNullable(string),
            BuiltinSerializersKt.getNullable(string), string, string};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
