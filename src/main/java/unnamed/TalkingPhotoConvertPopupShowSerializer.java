/*
 * Serializer for TalkingPhotoConvertPopupShow events. A static descriptor names sixteen elements
 * in index order. deserialize reads elements by index into locals and sets one bit per index in a
 * presence mask. serialize writes the shared event fields through BiEvent.write$Self and then the
 * two popup fields, and getChildren lists element serializers in the same index order. The
 * descriptor, both read and write paths and getChildren must agree on indices 0 to 15.
 */
package unnamed;

import com.rennovel.foundation.bi.BiEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoConvertPopupShow;

import java.util.Set;

import kotlin.Lazy;

public final class TalkingPhotoConvertPopupShowSerializer implements ParentTreeNode {

   public static final TalkingPhotoConvertPopupShowSerializer INSTANCE;
   private static final TypeDescriptor descriptor;


   static {
      TalkingPhotoConvertPopupShowSerializer serializer = new TalkingPhotoConvertPopupShowSerializer();
      INSTANCE = serializer;
      // The 16 matches the sixteen names below, which are listed in index order: uid is 0 and
      // generate_mode is 15, matching the cases in deserialize.
      a8a generated = new a8a("com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoConvertPopupShow", serializer, 16);
      generated.j("uid", true);
      generated.j("user_type", true);
      generated.j("device_id", true);
      generated.j("group_name", true);
      generated.j("version", true);
      generated.j("timestamp", true);
      generated.j("platform", true);
      generated.j("country_name", true);
      generated.j("user_tags", true);
      generated.j("doc_version", true);
      generated.j("type", true);
      generated.j("current_page", true);
      generated.j("channel", true);
      generated.j("id", true);
      // The second argument is true for the first fourteen names and false for popup_type and
      // generate_mode.
      generated.j("popup_type", false);
      generated.j("generate_mode", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(mf4 decoder) {
      TypeDescriptor descriptor = TalkingPhotoConvertPopupShowSerializer.descriptor;
      FieldReader reader = decoder.c(descriptor);
      // Index 8 takes its serializer from the event class's Lazy array, which is resolved on the
      // first getValue.
      Lazy[] childSerializers = TalkingPhotoConvertPopupShow.childSerializers;
      boolean reading = true;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      // Locals for elements that never arrive stay null when passed to the constructor.
      Set userTags = null;
      String countryName = null;
      int mask = 0;
      String uid = null;
      UserType userType = null;
      String deviceId = null;
      String groupName = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String eventType = null;
      String id = null;
      String popupType = null;
      String generateMode = null;

      while(reading) {
         int index = reader.getSerializedSize(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // Nullable elements go through readMessage with the previously read value, while
            // indices 4, 5, 6, 10, 13, 14 and 15 use readString.
            uid = (String)reader.readMessage(descriptor, 0, qoc.a, uid);
            mask |= 1;
            break;
         case 1:
            userType = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
            mask |= 2;
            break;
         case 2:
            deviceId = (String)reader.readMessage(descriptor, 2, qoc.a, deviceId);
            mask |= 4;
            break;
         case 3:
            groupName = (String)reader.readMessage(descriptor, 3, qoc.a, groupName);
            mask |= 8;
            break;
         case 4:
            version = reader.readString(descriptor, 4);
            mask |= 0x10;
            break;
         case 5:
            timestamp = reader.readString(descriptor, 5);
            mask |= 0x20;
            break;
         case 6:
            platform = reader.readString(descriptor, 6);
            mask |= 0x40;
            break;
         case 7:
            countryName = (String)reader.readMessage(descriptor, 7, qoc.a, countryName);
            mask |= 0x80;
            break;
         case 8:
            userTags = (Set)reader.readMessage(descriptor, 8, (th7)childSerializers[8].getValue(), userTags);
            mask |= 0x100;
            break;
         case 9:
            docVersion = (Integer)reader.readMessage(descriptor, 9, fa7.a, docVersion);
            mask |= 0x200;
            break;
         case 10:
            eventType = reader.readString(descriptor, 10);
            mask |= 0x400;
            break;
         case 11:
            currentPage = (String)reader.readMessage(descriptor, 11, qoc.a, currentPage);
            mask |= 0x800;
            break;
         case 12:
            channel = (String)reader.readMessage(descriptor, 12, qoc.a, channel);
            mask |= 0x1000;
            break;
         case 13:
            id = reader.readString(descriptor, 13);
            mask |= 0x2000;
            break;
         case 14:
            popupType = reader.readString(descriptor, 14);
            mask |= 0x4000;
            break;
         case 15:
            generateMode = reader.readString(descriptor, 15);
            mask |= 0x8000;
            break;
         default:
            // Any index outside -1 to 15 stops decoding: failUnknownIndex is called and null is
            // returned.
            UnknownFieldHandler.failUnknownIndex(index);
            return null;
         }
      }

      // Reached only after index -1 ends the loop, and before the event is built.
      reader.clear(descriptor);
      return new TalkingPhotoConvertPopupShow(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, eventType, currentPage, channel, id, popupType, generateMode);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      TalkingPhotoConvertPopupShow show = (TalkingPhotoConvertPopupShow)value;
      TypeDescriptor descriptor = TalkingPhotoConvertPopupShowSerializer.descriptor;
      StructuredEncoder writer = encoder.beginWrite(descriptor);
      // The shared event fields are written first, the popup fields at indices 14 and 15 follow,
      // and endWrite closes the structure last.
      BiEvent.write$Self(show, writer, descriptor);
      writer.writeString(descriptor, 14, show.popupType);
      writer.writeString(descriptor, 15, show.generateMode);
      writer.endWrite(descriptor);
   }

   @Override
   public final th7[] getChildren() {
      Lazy[] childSerializers = TalkingPhotoConvertPopupShow.childSerializers;
      qoc stringSerializer = qoc.a;
      // Position i holds the serializer for index i; the entries wrapped in CoroutineUtils.orNull
      // are exactly the indices that deserialize reads with readMessage: 0 to 3, 7 to 9, 11 and
      // 12.
      return new th7[]{CoroutineUtils.orNull(stringSerializer), CoroutineUtils.orNull(UserTypeSerializer.INSTANCE), CoroutineUtils.orNull(stringSerializer), CoroutineUtils.orNull(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.orNull(stringSerializer), CoroutineUtils.orNull((th7)childSerializers[8].getValue()), CoroutineUtils.orNull(fa7.a), stringSerializer, CoroutineUtils.orNull(stringSerializer), CoroutineUtils.orNull(stringSerializer), stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final th7[] getChildrenOrEmpty() {
      // Returns the shared GraphicsUtils.EMPTY array instead of allocating one.
      return GraphicsUtils.EMPTY;
   }
}
