/*
 * Converts CaptureModeClick events to and from a structured encoding with sixteen named fields,
 * using one descriptor built once in the static initializer. Decoding accepts elements in whatever
 * order the decoder reports them, records each index it sees as a bit, and passes those bits to
 * the CaptureModeClick constructor along with the values. Encoding writes the inherited user
 * fields through BaseUserInfo.write$Self and then the two fields specific to this event.
 * getChildren returns one element serializer per descriptor index, in the same order as the
 * element names.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.CaptureModeClick;

import java.util.Set;

import kotlin.Lazy;

public final class CaptureModeClickSerializer implements ParentTreeNode {
   /**
    * Declared before the static block, so it is already set when the descriptor constructor below
    * receives it.
    */
   public static final CaptureModeClickSerializer INSTANCE = new CaptureModeClickSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // The count 16 must match the addElement calls that follow. Each name's index is its
      // position in that list, and deserialize, serialize and getChildren all depend on those
      // positions. The flag is true for the first fourteen names and false for capture_mode and
      // source_page.
      GeneratedDescriptor desc = new GeneratedDescriptor("com.rennovel.vlogger.android.bi.CaptureModeClick", INSTANCE, 16);
      desc.addElement("uid", true);
      desc.addElement("user_type", true);
      desc.addElement("device_id", true);
      desc.addElement("group_name", true);
      desc.addElement("version", true);
      desc.addElement("timestamp", true);
      desc.addElement("platform", true);
      desc.addElement("country_name", true);
      desc.addElement("user_tags", true);
      desc.addElement("doc_version", true);
      desc.addElement("type", true);
      desc.addElement("current_page", true);
      desc.addElement("channel", true);
      desc.addElement("id", true);
      desc.addElement("capture_mode", false);
      desc.addElement("source_page", false);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor desc = descriptor;
      StructuredDecoder input = decoder.beginStructure(desc);
      Lazy[] serializers = CaptureModeClick.serializers;
      String channel = null;
      String currentPage = null;
      Integer docVersion = null;
      Set userTags = null;
      // Loop flag, cleared when decodeElementIndex returns -1, which marks the end of the
      // structure.
      int more = 1;
      String countryName = null;
      // Bit n is set when element n is read. For example, input that carries only capture_mode and
      // source_page gives 0x4000 | 0x8000 = 0xC000.
      int seenMask = 0;
      String uid = null;
      UserType userType = null;
      String deviceId = null;
      String groupName = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      String type = null;
      String id = null;
      String captureMode = null;
      String sourcePage = null;
      while (more != 0) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               more = 0;
               break;
            case 0:
               // Nullable elements go through decodeNullableSerializableElement, which receives
               // the value read so far as the previous value. Non-null text fields such as version
               // use decodeStringElement.
               uid = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, uid);
               seenMask |= 1;
               break;
            case 1:
               userType = (UserType) input.decodeNullableSerializableElement(desc, 1, UserTypeSerializer.INSTANCE, userType);
               seenMask |= 2;
               break;
            case 2:
               deviceId = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
               seenMask |= 4;
               break;
            case 3:
               groupName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, groupName);
               seenMask |= 8;
               break;
            case 4:
               version = input.decodeStringElement(desc, 4);
               seenMask |= 0x10;
               break;
            case 5:
               timestamp = input.decodeStringElement(desc, 5);
               seenMask |= 0x20;
               break;
            case 6:
               platform = input.decodeStringElement(desc, 6);
               seenMask |= 0x40;
               break;
            case 7:
               countryName = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, countryName);
               seenMask |= 0x80;
               break;
            case 8:
               // This element's serializer is not a shared singleton. It comes from slot 8 of the
               // lazy array on CaptureModeClick, which matches this element index.
               userTags = (Set) input.decodeNullableSerializableElement(desc, 8, (Serializer) serializers[8].getValue(), userTags);
               seenMask |= 0x100;
               break;
            case 9:
               docVersion = (Integer) input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, docVersion);
               seenMask |= 0x200;
               break;
            case 10:
               type = input.decodeStringElement(desc, 10);
               seenMask |= 0x400;
               break;
            case 11:
               currentPage = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, currentPage);
               seenMask |= 0x800;
               break;
            case 12:
               channel = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, channel);
               seenMask |= 0x1000;
               break;
            case 13:
               id = input.decodeStringElement(desc, 13);
               seenMask |= 0x2000;
               break;
            case 14:
               captureMode = input.decodeStringElement(desc, 14);
               seenMask |= 0x4000;
               break;
            case 15:
               sourcePage = input.decodeStringElement(desc, 15);
               seenMask |= 0x8000;
               break;
            default:
               // Any index outside 0..15 is reported through DecodingErrors.unknownField, and
               // decoding returns null without calling endStructure.
               DecodingErrors.unknownField(index);
               return null;
         }
      }
      input.endStructure(desc);
      return new CaptureModeClick(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, captureMode, sourcePage);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object obj) {
      CaptureModeClick value = (CaptureModeClick) obj;
      TypeDescriptor desc = descriptor;
      StructuredEncoder compositeOutput = encoder.beginStructure(desc);
      // Writes the fields shared with BaseUserInfo. capture_mode and source_page follow on every
      // call, at their fixed indices 14 and 15.
      BaseUserInfo.write$Self(value, compositeOutput, desc);
      compositeOutput.encodeString(desc, 14, value.captureMode);
      compositeOutput.encodeString(desc, 15, value.sourcePage);
      compositeOutput.endStructure(desc);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      return SerializerArrays.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      Lazy[] serializers = CaptureModeClick.serializers;
      // Entry n is the serializer for element n. The entries that deserialize reads as nullable
      // are passed through CoroutineUtils.asSharedIfNeeded, while the plain string fields at
      // indices 4, 5, 6, 10, 13, 14 and 15 are used directly.
      return new Serializer[]{CoroutineUtils.asSharedIfNeeded((Serializer)StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer)UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer)StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer)StringSerializer.INSTANCE), (Serializer)StringSerializer.INSTANCE, (Serializer)StringSerializer.INSTANCE, (Serializer)StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded((Serializer)StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer)serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded((Serializer)IntSerializer.INSTANCE), (Serializer)StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded((Serializer)StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer)StringSerializer.INSTANCE), (Serializer)StringSerializer.INSTANCE, (Serializer)StringSerializer.INSTANCE, (Serializer)StringSerializer.INSTANCE};
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
