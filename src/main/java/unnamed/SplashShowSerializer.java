/*
 * Serializer for the SplashShow analytics event, which has 17 elements: fourteen shared user-info
 * fields from uid to id, added with the flag true, then event_id, action_type and vip_type, added
 * with false. Decoding loops over element indices, stores each value and sets that index's bit in
 * a presence mask, then passes the mask to the SplashShow constructor. Encoding lets BaseUserInfo
 * write the shared fields and then writes the three event strings. getChildren lists one
 * serializer per element in descriptor order, passing some of them through
 * CoroutineUtils.asSharedIfNeeded.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.SplashShow;

import java.util.Set;

import kotlin.Lazy;

public final class SplashShowSerializer implements ParentTreeNode {
   public static final SplashShowSerializer instance = new SplashShowSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // The order of these calls fixes each field's index, which deserialize, serialize and
      // getChildren all rely on: uid is 0 through id at 13, then event_id 14, action_type 15 and
      // vip_type 16.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.SplashShow", instance, 17);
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
      serialDescriptor.addElement("event_id", false);
      serialDescriptor.addElement("action_type", false);
      serialDescriptor.addElement("vip_type", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = SplashShowSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = SplashShow.childSerializers;

      // Presence mask: element index i sets bit 1 << i. Reading uid, version and event_id gives 1
      // + 16 + 16384 = 16401.
      int presentFields = 0;
      String uid = null;
      UserType user_type = null;
      String device_id = null;
      String group_name = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String country_name = null;
      Set user_tags = null;
      Integer doc_version = null;
      String type = null;
      String current_page = null;
      String channel = null;
      String id = null;
      String event_id = null;
      String action_type = null;
      String vip_type = null;
      // The loop runs until the reader returns -1 as the next index.
      int reading = 1;

      while(reading != 0) {
         int index = reader.getSerializedSize(descriptor);
         int updatedFields;
         // Cases 0 to 3 update the mask in place and continue. The other cases set updatedFields
         // and leave the switch so the mask is updated below; the effect is the same.
         switch (index) {
            case -1:
               reading = 0;
               continue;
            case 0:
               // Fields read with readMessage pass a serializer and the field's current value.
               // Indices 4, 5, 6, 10 and 13 to 16 use readString instead.
               uid = (String)reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
               presentFields |= 1;
               continue;
            case 1:
               user_type = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, user_type);
               presentFields |= 2;
               continue;
            case 2:
               device_id = (String)reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, device_id);
               presentFields |= 4;
               continue;
            case 3:
               group_name = (String)reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, group_name);
               presentFields |= 8;
               continue;
            case 4:
               version = reader.readString(descriptor, 4);
               updatedFields = presentFields | 16;
               break;
            case 5:
               timestamp = reader.readString(descriptor, 5);
               updatedFields = presentFields | 32;
               break;
            case 6:
               platform = reader.readString(descriptor, 6);
               updatedFields = presentFields | 64;
               break;
            case 7:
               country_name = (String)reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, country_name);
               updatedFields = presentFields | 128;
               break;
            case 8:
               // user_tags uses the lazily held serializer at slot 8 of
               // SplashShow.childSerializers, which is resolved on first access.
               user_tags = (Set)reader.readMessage(descriptor, 8, (Serializer)childSerializers[8].getValue(), user_tags);
               updatedFields = presentFields | 256;
               break;
            case 9:
               // doc_version is read as a boxed Integer, so it stays null when the element is
               // absent.
               doc_version = (Integer)reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, doc_version);
               updatedFields = presentFields | 512;
               break;
            case 10:
               type = reader.readString(descriptor, 10);
               updatedFields = presentFields | 1024;
               break;
            case 11:
               current_page = (String)reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, current_page);
               updatedFields = presentFields | 2048;
               break;
            case 12:
               channel = (String)reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
               updatedFields = presentFields | 4096;
               break;
            case 13:
               id = reader.readString(descriptor, 13);
               updatedFields = presentFields | 8192;
               break;
            case 14:
               event_id = reader.readString(descriptor, 14);
               updatedFields = presentFields | 16384;
               break;
            case 15:
               action_type = reader.readString(descriptor, 15);
               updatedFields = presentFields | 32768;
               break;
            case 16:
               vip_type = reader.readString(descriptor, 16);
               updatedFields = presentFields | 65536;
               break;
            // An unexpected index goes to ErrorReporter.reportUnknownIndex. If that call returns,
            // deserialize returns null without reaching reader.clear.
            default:
               ErrorReporter.reportUnknownIndex(index);
               return null;
         }

         presentFields = updatedFields;
      }

      // reader.clear runs only after -1 has ended the loop.
      reader.clear(descriptor);
      // Fields that were never read reach the constructor as null, and the mask tells which ones
      // were present.
      return new SplashShow(presentFields, uid, user_type, device_id, group_name, version, timestamp, platform, country_name, user_tags, doc_version, type, current_page, channel, id, event_id, action_type, vip_type);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SplashShow splashShow = (SplashShow)value;
      TypeDescriptor descriptor = SplashShowSerializer.descriptor;
      StructuredEncoder beginStructure = encoder.beginStructure(descriptor);
      // The shared fields come first through BaseUserInfo.write$Self; the three event strings are
      // written after them on every call, at the indices the descriptor gave them.
      BaseUserInfo.write$Self(splashShow, beginStructure, descriptor);
      beginStructure.writeString(descriptor, 14, splashShow.eventId);
      beginStructure.writeString(descriptor, 15, splashShow.actionType);
      beginStructure.writeString(descriptor, 16, splashShow.vipType);
      beginStructure.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      // Each call returns the same shared empty array.
      return GraphicsUtils.EMPTY_ARRAY;
   }

   @Override
   public final Serializer[] getChildren() {
      Lazy[] childSerializers = SplashShow.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // There is one entry per element in descriptor order. Entries 4, 5, 6, 10 and 13 to 16 are
      // the bare string serializer, matching the readString cases, and the rest go through
      // asSharedIfNeeded.
      return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer)childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
