/*
 * Reads and writes a portrait-mode click event as a structure of 15 indexed fields. The static
 * descriptor lists the field names in index order, and every method uses it. deserialize asks the
 * reader for the next field index and stores each value it decodes until the reader returns -1. It
 * then builds the event with a bitmask of the fields it found. serialize writes the shared user
 * fields through the base type and then adds strength itself. getChildren returns one serializer
 * for each index in the same order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.PortraitModeClick;

import java.util.Set;

import kotlin.Lazy;

public final class PortraitModeClickSerializer implements ParentTreeNode {
   public static final PortraitModeClickSerializer INSTANCE = new PortraitModeClickSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // The order of the addField calls fixes each field's index, from uid at 0 to strength at 14.
      // The reading and writing code below depends on these indices. The second argument is true
      // for every field except strength.
      GeneratedClassDescriptor classDescriptor = new GeneratedClassDescriptor("com.rennovel.vlogger.android.bi.PortraitModeClick", INSTANCE, 15);
      classDescriptor.addField("uid", true);
      classDescriptor.addField("user_type", true);
      classDescriptor.addField("device_id", true);
      classDescriptor.addField("group_name", true);
      classDescriptor.addField("version", true);
      classDescriptor.addField("timestamp", true);
      classDescriptor.addField("platform", true);
      classDescriptor.addField("country_name", true);
      classDescriptor.addField("user_tags", true);
      classDescriptor.addField("doc_version", true);
      classDescriptor.addField("type", true);
      classDescriptor.addField("current_page", true);
      classDescriptor.addField("channel", true);
      classDescriptor.addField("id", true);
      classDescriptor.addField("strength", false);
      descriptor = classDescriptor;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      TypeDescriptor descriptor = PortraitModeClickSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      // Entry 8 of this array holds the serializer for user_tags, the only field whose serializer
      // is not a fixed singleton.
      Lazy[] childSerializers = PortraitModeClick.childSerializers;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      Set userTags = null;
      // The loop runs until the reader reports index -1.
      int reading = 1;
      String countryName = null;
      // Bit i is set when field i has been read. For example, reading only uid and strength gives
      // 1 | 16384 = 16385.
      int seenFields = 0;
      String uid = null;
      UserType userType = null;
      String deviceId = null;
      String groupName = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String type = null;
      String id = null;
      String strength = null;

      while(reading != 0) {
         int index = reader.getSerializedSize(descriptor);
         switch (index) {
            case -1:
               reading = 0;
               break;
            case 0:
               // Passing the current value lets a field that appears twice be read with the
               // earlier value in hand.
               uid = (String)reader.readMessage(descriptor, 0, TextSerializer.INSTANCE, uid);
               seenFields |= 1;
               break;
            case 1:
               userType = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
               seenFields |= 2;
               break;
            case 2:
               deviceId = (String)reader.readMessage(descriptor, 2, TextSerializer.INSTANCE, deviceId);
               seenFields |= 4;
               break;
            case 3:
               groupName = (String)reader.readMessage(descriptor, 3, TextSerializer.INSTANCE, groupName);
               seenFields |= 8;
               break;
            case 4:
               // Fields 4, 5, 6, 10, 13 and 14 are read as plain strings. The rest go through
               // readMessage with a serializer, and getChildren likewise wraps those with
               // asSharedIfNeeded.
               version = reader.readString(descriptor, 4);
               seenFields |= 16;
               break;
            case 5:
               timestamp = reader.readString(descriptor, 5);
               seenFields |= 32;
               break;
            case 6:
               platform = reader.readString(descriptor, 6);
               seenFields |= 64;
               break;
            case 7:
               countryName = (String)reader.readMessage(descriptor, 7, TextSerializer.INSTANCE, countryName);
               seenFields |= 128;
               break;
            case 8:
               userTags = (Set)reader.readMessage(descriptor, 8, (TypeSerializer)childSerializers[8].getValue(), userTags);
               seenFields |= 256;
               break;
            case 9:
               docVersion = (Integer)reader.readMessage(descriptor, 9, IntValueSerializer.INSTANCE, docVersion);
               seenFields |= 512;
               break;
            case 10:
               type = reader.readString(descriptor, 10);
               seenFields |= 1024;
               break;
            case 11:
               currentPage = (String)reader.readMessage(descriptor, 11, TextSerializer.INSTANCE, currentPage);
               seenFields |= 2048;
               break;
            case 12:
               channel = (String)reader.readMessage(descriptor, 12, TextSerializer.INSTANCE, channel);
               seenFields |= 4096;
               break;
            case 13:
               id = reader.readString(descriptor, 13);
               seenFields |= 8192;
               break;
            case 14:
               strength = reader.readString(descriptor, 14);
               seenFields |= 16384;
               break;
            default:
               // An unrecognised index is reported and the method returns null without calling
               // clear or building an event.
               UnknownFieldHandler.reportUnknown(index);
               return null;
         }
      }

      // The structure is closed before the event is built, and the constructor gets seenFields
      // first.
      reader.clear(descriptor);
      return new PortraitModeClick(seenFields, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, strength);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      PortraitModeClick click = (PortraitModeClick)value;
      click.getClass();
      TypeDescriptor descriptor = PortraitModeClickSerializer.descriptor;
      FieldWriter writer = encoder.beginStructure(descriptor);
      // The base type writes the fields it shares; this method then writes only strength at index
      // 14 before finishing.
      BaseUserInfo.write$Self(click, writer, descriptor);
      writer.encodeString(descriptor, 14, click.strength);
      writer.finish(descriptor);
   }

   @Override
   public final TypeSerializer[] getChildrenOrEmpty() {
      return EmptySerializers.EMPTY;
   }

   @Override
   public final TypeSerializer[] getChildren() {
      Lazy[] childSerializers = PortraitModeClick.childSerializers;
      TextSerializer text = TextSerializer.INSTANCE;
      // The array order must match the descriptor indices 0 to 14. Entries 4, 5, 6, 10, 13 and 14
      // are the plain text serializer, matching the readString fields.
      return new TypeSerializer[]{CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded(text), text, text, text, CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded((TypeSerializer)childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntValueSerializer.INSTANCE), text, CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded(text), text, text};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
