/*
 * Converts TalkingPhotoAddCaptionClick to and from a structured encoding built on a 15-element
 * descriptor, in which every element's position is its index. serialize writes the inherited
 * user-info elements through BaseUserInfo.write$Self and then writes generate_mode itself at index
 * 14. deserialize asks the decoder for element indices until it gets -1, keeps each value in a
 * local, sets that element's bit in a mask, and passes the mask and all the values to the event's
 * constructor. The order of addElement calls, the case numbers and the index arguments must all
 * agree.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoAddCaptionClick;

import java.util.Set;

import kotlin.Lazy;

public final class TalkingPhotoAddCaptionClickSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so the instance already exists when it is passed to the
    * descriptor as its owner.
    */
   public static final TalkingPhotoAddCaptionClickSerializer INSTANCE = new TalkingPhotoAddCaptionClickSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // 15 is the number of elements; the addElement calls below fix the index of each one, 0
      // through 14, in order.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.rennovel.vlogger.android.bi.talkingphoto.TalkingPhotoAddCaptionClick", INSTANCE, 15
      );
      // The second argument marks whether an element is optional; every element is optional except
      // generate_mode.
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
      serialDescriptor.addElement("generate_mode", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Serializer[] typeParametersSerializers() {
      return EmptySerializers.EMPTY_ARRAY;
   }

   @Override
   public final Serializer[] childSerializers() {
      // user_tags, at index 8, gets its serializer from the event's table of lazy values, and all
      // the others use fixed serializers.
      Lazy[] childSerializers = TalkingPhotoAddCaptionClick.childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      // Each wrapped entry here matches an element that deserialize reads through readMessage, and
      // each bare string matches one read through readString, for example index 4 is bare and is
      // read with readString.
      return new Serializer[]{
         CoroutineUtils.asSharedIfNeeded(string),
         CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
         CoroutineUtils.asSharedIfNeeded(string),
         CoroutineUtils.asSharedIfNeeded(string),
         string,
         string,
         string,
         CoroutineUtils.asSharedIfNeeded(string),
         CoroutineUtils.asSharedIfNeeded((Serializer)childSerializers[8].getValue()),
         CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE),
         string,
         CoroutineUtils.asSharedIfNeeded(string),
         CoroutineUtils.asSharedIfNeeded(string),
         string,
         string
      };
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      TalkingPhotoAddCaptionClick click = (TalkingPhotoAddCaptionClick)value;
      // Dereferences the event, so a null value fails before any structure is begun.
      click.getClass();
      TypeDescriptor descriptor = this.getDescriptor();
      StructuredEncoder output = encoder.beginStructure(descriptor);
      BaseUserInfo.write$Self(click, output, descriptor);
      // Index 14 has to match generate_mode, the last element added to the descriptor.
      output.encodeString(descriptor, 14, click.generateMode);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = this.getDescriptor();
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = TalkingPhotoAddCaptionClick.childSerializers;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      Set userTags = null;
      // Stays 1 until the decoder reports that no elements are left.
      int running = 1;
      String countryName = null;
      // Bit mask of the elements that were read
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
      String generateMode = null;

      while (running != 0) {
         // Gives the index of the next element to read; -1 ends the loop, and any value outside
         // 0..14 reaches the default case.
         int index = reader.getSerializedSize(descriptor);
         switch (index) {
            case -1:
               running = 0;
               break;
            case 0:
               // Nullable elements are read through readMessage along with the value they have so
               // far; plain strings are read through readString.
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
               userTags = (Set)reader.readMessage(
                  descriptor, 8, (Serializer)childSerializers[8].getValue(), userTags
               );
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
               generateMode = reader.readString(descriptor, 14);
               mask |= 16384;
               break;
            default:
               // An unknown index goes to UnknownFieldHandler, and in that case decoding returns
               // null and never ends the structure.
               UnknownFieldHandler.handle(index);
               return null;
         }
      }

      // Ends the structure only after the decoder has returned -1.
      reader.clear(descriptor);
      // If the input holds only uid and generate_mode, the mask is 1 | 16384 = 16385 and every
      // other value argument is null.
      return new TalkingPhotoAddCaptionClick(
         mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, generateMode
      );
   }
}
