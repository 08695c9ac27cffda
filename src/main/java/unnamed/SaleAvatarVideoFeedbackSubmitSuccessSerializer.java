/*
 * Encodes and decodes a feedback-submitted event by element index. A static descriptor lists 17
 * named elements: 0 to 13 are optional and 14 to 16 are required. deserialize loops over the
 * indices the reader returns, storing each value and setting bit i of a presence mask, then passes
 * values and mask to the event constructor. serialize writes the shared base fields through the
 * base class, then the three own fields. childSerializers must keep the same index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseBiEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.shoppinghost.data.bi.FeedbackType;
import com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarVideoFeedbackSubmitSuccess;

import java.util.Set;

import kotlin.Lazy;

public final class SaleAvatarVideoFeedbackSubmitSuccessSerializer implements ParentTreeNode {
   public static final SaleAvatarVideoFeedbackSubmitSuccessSerializer INSTANCE = new SaleAvatarVideoFeedbackSubmitSuccessSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // The element order here fixes the indices used in every method below; inserting or
      // reordering an element shifts them all.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.data.bi.SaleAvatarVideoFeedbackSubmitSuccess", INSTANCE, 17);
      builder.addElement("uid", true);
      builder.addElement("user_type", true);
      builder.addElement("device_id", true);
      builder.addElement("group_name", true);
      builder.addElement("version", true);
      builder.addElement("timestamp", true);
      builder.addElement("platform", true);
      builder.addElement("country_name", true);
      builder.addElement("user_tags", true);
      builder.addElement("doc_version", true);
      builder.addElement("type", true);
      builder.addElement("current_page", true);
      builder.addElement("channel", true);
      builder.addElement("id", true);
      // The false flag marks project_id, feedback_text and feedback_type as non-optional.
      builder.addElement("project_id", false);
      builder.addElement("feedback_text", false);
      builder.addElement("feedback_type", false);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(SerialDecoder decoder) {
      TypeDescriptor descriptor = SaleAvatarVideoFeedbackSubmitSuccessSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      // Lazily built serializers from the event class; only slots 8 and 16 are read here.
      Lazy[] childSerializers = SaleAvatarVideoFeedbackSubmitSuccess.childSerializers;
      FeedbackType feedbackType = null;
      Integer docVersion = null;
      UserType userType = null;
      Set userTags = null;
      String uid = null;
      String projectId = null;
      String id = null;
      String channel = null;
      String currentPage = null;
      String eventType = null;
      String deviceId = null;
      boolean deserialize = true;
      String countryName = null;
      String platform = null;
      String timestamp = null;
      String version = null;
      String groupName = null;
      String feedbackText = null;
      // Bit i is set when element i is read. For example, a stream with only uid and project_id
      // ends with mask 1 | 16384 = 16385.
      int mask = 0;

      while(deserialize) {
         // The result is used as the next element index, with -1 meaning no more elements.
         int i = reader.getSerializedSize(descriptor);
         switch(i) {
         case -1:
            deserialize = false;
            break;
         case 0:
            // Nullable elements go through readMessage with their current value. The non-null
            // string elements 4, 5, 6, 10, 13 and 14 use readString instead.
            uid = (String)reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
            mask |= 1;
            break;
         case 1:
            userType = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
            mask |= 2;
            break;
         case 2:
            deviceId = (String)reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
            mask |= 4;
            break;
         case 3:
            groupName = (String)reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
            mask |= 8;
            break;
         case 4:
            version = reader.readString(descriptor, 4);
            mask |= 16;
            break;
         case 5:
            timestamp = reader.readString(descriptor, 5);
            mask |= 32;
            break;
         case 6:
            platform = reader.readString(descriptor, 6);
            mask |= 64;
            break;
         case 7:
            countryName = (String)reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
            mask |= 128;
            break;
         case 8:
            userTags = (Set)reader.readMessage(descriptor, 8, (Serializer)childSerializers[8].getValue(), userTags);
            mask |= 256;
            break;
         case 9:
            docVersion = (Integer)reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
            mask |= 512;
            break;
         case 10:
            eventType = reader.readString(descriptor, 10);
            mask |= 1024;
            break;
         case 11:
            currentPage = (String)reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
            mask |= 2048;
            break;
         case 12:
            channel = (String)reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
            mask |= 4096;
            break;
         case 13:
            id = reader.readString(descriptor, 13);
            mask |= 8192;
            break;
         case 14:
            projectId = reader.readString(descriptor, 14);
            mask |= 16384;
            break;
         case 15:
            feedbackText = (String)reader.readMessage(descriptor, 15, StringSerializer.INSTANCE, feedbackText);
            mask |= 32768;
            break;
         case 16:
            feedbackType = (FeedbackType)reader.readGroup(descriptor, 16, (Serializer)childSerializers[16].getValue(), feedbackType);
            mask |= 65536;
            break;
         default:
            // An index outside 0 to 16 goes to the handler. If the handler returns, decoding ends
            // with null and reader.clear is skipped.
            UnknownFieldHandler.onUnknownIndex(i);
            return null;
         }
      }

      // Reached only after the -1 end marker, and before the event is built.
      reader.clear(descriptor);
      // The constructor receives the mask ahead of the values, which follow descriptor order.
      return new SaleAvatarVideoFeedbackSubmitSuccess(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, id, projectId, feedbackText, feedbackType);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      SaleAvatarVideoFeedbackSubmitSuccess event = (SaleAvatarVideoFeedbackSubmitSuccess)value;
      TypeDescriptor descriptor = SaleAvatarVideoFeedbackSubmitSuccessSerializer.descriptor;
      FieldWriter writer = encoder.beginStructure(descriptor);
      // Shared base fields are written through the base class first; this method then adds indices
      // 14 to 16.
      BaseBiEvent.write$Self(event, writer, descriptor);
      Lazy[] childSerializers = SaleAvatarVideoFeedbackSubmitSuccess.childSerializers;
      // Property names differ from element names: videoId is written as project_id and comment as
      // feedback_text.
      writer.encodeString(descriptor, 14, event.videoId);
      // comment may be null; videoId and feedbackType go through non-null encoders.
      writer.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, event.comment);
      writer.encodeSerializableElement(descriptor, 16, (Serializer)childSerializers[16].getValue(), event.feedbackType);
      writer.endStructure(descriptor);
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      // The event type has no type parameters, so there are no serializers to return.
      return SerializerArrays.EMPTY;
   }

   @Override
   public final Serializer[] childSerializers() {
      Lazy[] childSerializers = SaleAvatarVideoFeedbackSubmitSuccess.childSerializers;
      // Slot i serves element i. Slots that deserialize reads with readMessage are wrapped as
      // nullable; readString slots and slot 16 are not.
      Object[] serializers = new Serializer[17];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = SerializerExtensions.nullable(stringSerializer);
      serializers[1] = SerializerExtensions.nullable(UserTypeSerializer.INSTANCE);
      serializers[2] = SerializerExtensions.nullable(stringSerializer);
      serializers[3] = SerializerExtensions.nullable(stringSerializer);
      serializers[4] = stringSerializer;
      serializers[5] = stringSerializer;
      serializers[6] = stringSerializer;
      serializers[7] = SerializerExtensions.nullable(stringSerializer);
      serializers[8] = SerializerExtensions.nullable((Serializer)childSerializers[8].getValue());
      serializers[9] = SerializerExtensions.nullable(IntSerializer.INSTANCE);
      serializers[10] = stringSerializer;
      serializers[11] = SerializerExtensions.nullable(stringSerializer);
      serializers[12] = SerializerExtensions.nullable(stringSerializer);
      serializers[13] = stringSerializer;
      serializers[14] = stringSerializer;
      serializers[15] = SerializerExtensions.nullable(stringSerializer);
      serializers[16] = childSerializers[16].getValue();
      return (Serializer[])serializers;
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
