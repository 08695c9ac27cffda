/*
 * Converts EventWithSource objects to and from a structured encoding described by a fixed
 * fifteen-element descriptor, which the static block builds once. deserialize pulls element
 * indices from the reader until it gets -1. It stores each value in a local, sets that index's bit
 * in a mask, then passes the mask and all values to the EventWithSource constructor. serialize
 * writes the shared user fields through BaseUserInfo.write$Self and then writes source itself.
 * childSerializers lists one serializer per element in descriptor order, so its positions, the
 * element names and the switch cases must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.EventWithSource;

import java.util.Set;

import kotlin.Lazy;

public final class EventWithSourceSerializer implements ParentTreeNode {
   public static final EventWithSourceSerializer INSTANCE = new EventWithSourceSerializer();
   /**
    * Built once in the static block below and shared by every call; it is the same instance passed
    * to each begin, read, write and end call.
    */
   private static final TypeDescriptor descriptor;

   static {
      // The element count 15 must equal the number of addElement calls, and each element's
      // position in those calls is the index used by deserialize, serialize and childSerializers.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.EventWithSource", INSTANCE, 15);
      generatedDescriptor.addElement("uid", true);
      generatedDescriptor.addElement("user_type", true);
      generatedDescriptor.addElement("device_id", true);
      generatedDescriptor.addElement("group_name", true);
      generatedDescriptor.addElement("version", true);
      generatedDescriptor.addElement("timestamp", true);
      generatedDescriptor.addElement("platform", true);
      generatedDescriptor.addElement("country_name", true);
      generatedDescriptor.addElement("user_tags", true);
      generatedDescriptor.addElement("doc_version", true);
      generatedDescriptor.addElement("type", true);
      generatedDescriptor.addElement("current_page", true);
      generatedDescriptor.addElement("channel", true);
      generatedDescriptor.addElement("id", true);
      // source is the only element added with the flag false; the other fourteen pass true.
      generatedDescriptor.addElement("source", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = EventWithSourceSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      // Element 8, user_tags, takes its serializer from this lazily created array on
      // EventWithSource, resolved with getValue when that element is read.
      Lazy[] serializers = EventWithSource.serializers;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      Set userTags = null;
      boolean reading = true;
      String countryName = null;
      // Bit n is set once element n has been read; for input holding only uid and source the mask
      // ends as 1 | 16384 = 16385.
      int mask = 0;
      String uid = null;
      UserType userType = null;
      String deviceId = null;
      String groupName = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String type = null;
      String id = null;
      String source = null;

      while(reading) {
         // Yields the next element index to read, or -1 once the structure has no more elements.
         int index = reader.getSerializedSize(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // Nullable elements go through readMessage with the local's current value, which is
            // still null unless the element already appeared; plain string elements use readString
            // instead.
            uid = (String)reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
            mask |= 1;
            break;
         case 1:
            userType = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.serializer, userType);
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
            userTags = (Set)reader.readMessage(descriptor, 8, (Serializer)serializers[8].getValue(), userTags);
            mask |= 256;
            break;
         case 9:
            docVersion = (Integer)reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
            mask |= 512;
            break;
         case 10:
            type = reader.readString(descriptor, 10);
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
            source = reader.readString(descriptor, 14);
            mask |= 16384;
            break;
         // Any index outside 0 to 14 is handed to UnknownFieldHandler, and null is returned if
         // that call comes back normally.
         default:
            UnknownFieldHandler.throwUnknownField(index);
            return null;
         }
      }

      // The structure is closed only after -1 is seen, before the object is built.
      reader.clear(descriptor);
      // Elements never read keep null in their locals and a clear bit in mask.
      return new EventWithSource(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, source);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      EventWithSource event = (EventWithSource)value;
      // Calling getClass dereferences event, so a null value fails with NullPointerException
      // before anything is written.
      event.getClass();
      TypeDescriptor descriptor = EventWithSourceSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      // The shared user fields are written by BaseUserInfo.write$Self with the same output and
      // descriptor; only source, index 14, is written here.
      BaseUserInfo.write$Self(event, output, descriptor);
      output.encodeString(descriptor, 14, event.source);
      // Closing the structure must follow the last element write.
      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      // Reports the shared empty array from GraphicsUtils, unlike childSerializers below.
      return GraphicsUtils.emptySerializers;
   }

   @Override
   public final Serializer[] childSerializers() {
      Lazy[] serializers = EventWithSource.serializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Order follows element indices 0 to 14: version, timestamp, platform, type, id and source
      // use the plain string serializer, matching the readString calls, while every other element
      // is wrapped as nullable.
      return new Serializer[]{Serializers.nullable(stringSerializer), Serializers.nullable(UserTypeSerializer.serializer),
              Serializers.nullable(stringSerializer), Serializers.nullable(stringSerializer), stringSerializer, stringSerializer,
              stringSerializer, Serializers.nullable(stringSerializer), Serializers.nullable((Serializer)serializers[8].getValue()),
              Serializers.nullable(IntSerializer.INSTANCE), stringSerializer, Serializers.nullable(stringSerializer),
              Serializers.nullable(stringSerializer), stringSerializer, stringSerializer};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
