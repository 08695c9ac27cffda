/*
 * Converts EditorFeatureFirstUse events to and from a structured encoding, using one 15-element
 * descriptor built in the static initializer. deserialize asks the decoder for element indices one
 * at a time and stores each value in a local. It also sets one bit per element read and passes
 * that mask to the constructor along with the values. serialize lets BaseUserInfo.write$Self write
 * the shared user fields and writes only feature_type itself. getChildren returns per-element
 * serializers in descriptor order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.EditorFeatureFirstUse;

import java.util.Set;

import kotlin.Lazy;

public final class EditorFeatureFirstUseSerializer implements ParentTreeNode {
   /**
    * Shared stateless instance; the descriptor below also holds a reference to it.
    */
   public static final EditorFeatureFirstUseSerializer INSTANCE = new EditorFeatureFirstUseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The order of the addElement calls fixes indices 0 to 14. deserialize, serialize's index 14
      // and the getChildren array all rely on that order, so any reordering must be matched in all
      // of them.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.EditorFeatureFirstUse", INSTANCE, 15);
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
      // feature_type is the only element added with false, and it is the one element serialize
      // writes directly.
      generatedDescriptor.addElement("feature_type", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      int continueReading = 1;
      // The structure opened here is closed by input.clear only after the loop sees -1; an unknown
      // index returns before that point.
      FieldReader input = decoder.beginStructure(descriptor);
      // Element 8 (user_tags) takes its serializer from this lazy array rather than from a fixed
      // singleton.
      Lazy[] childSerializers = EditorFeatureFirstUse.childSerializers;
      String uid = null;
      String deviceId = null;
      Integer docVersion = null;
      Set userTags = null;
      String countryName = null;
      UserType userType = null;
      String version = null;
      String timestamp = null;
      String platform = null;
      // Element i sets bit 1 << i. For example, reading only uid and feature_type gives 1 | 16384
      // = 16385.
      int seenMask = 0;
      String groupName = null;
      String currentPage = null;
      String channel = null;
      String type = null;
      String id = null;
      String featureType = null;

      while(continueReading != 0) {
         // Returns the next element index to read, or -1 once the structure has no more elements.
         int index = input.getSerializedSize(descriptor);
         int bit;
         switch(index) {
            case -1:
               continueReading = 0;
               break;
            case 0:
               // Elements 0-3, 7, 8, 9, 11 and 12 go through readMessage with the current value
               // passed in. Elements 4-6, 10, 13 and 14 use plain readString.
               uid = (String)input.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
               bit = 1;
               seenMask |= bit;
               break;
            case 1:
               userType = (UserType)input.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
               bit = 2;
               seenMask |= bit;
               break;
            case 2:
               deviceId = (String)input.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
               bit = 4;
               seenMask |= bit;
               break;
            case 3:
               groupName = (String)input.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
               bit = 8;
               seenMask |= bit;
               break;
            case 4:
               version = input.readString(descriptor, 4);
               bit = 16;
               seenMask |= bit;
               break;
            case 5:
               timestamp = input.readString(descriptor, 5);
               bit = 32;
               seenMask |= bit;
               break;
            case 6:
               platform = input.readString(descriptor, 6);
               bit = 64;
               seenMask |= bit;
               break;
            case 7:
               countryName = (String)input.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
               bit = 128;
               seenMask |= bit;
               break;
            case 8:
               // The Set is read with whatever serializer slot 8 of the lazy array resolves to.
               userTags = (Set)input.readMessage(descriptor, 8, (Serializer)childSerializers[8].getValue(), userTags);
               bit = 256;
               seenMask |= bit;
               break;
            case 9:
               docVersion = (Integer)input.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
               bit = 512;
               seenMask |= bit;
               break;
            case 10:
               type = input.readString(descriptor, 10);
               bit = 1024;
               seenMask |= bit;
               break;
            case 11:
               currentPage = (String)input.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
               bit = 2048;
               seenMask |= bit;
               break;
            case 12:
               channel = (String)input.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
               bit = 4096;
               seenMask |= bit;
               break;
            case 13:
               id = input.readString(descriptor, 13);
               bit = 8192;
               seenMask |= bit;
               break;
            case 14:
               featureType = input.readString(descriptor, 14);
               bit = 16384;
               seenMask |= bit;
               break;
            default:
               // Any index other than -1 to 14 is handed to the handler, and the method returns
               // null instead of an object.
               UnknownFieldHandler.handleUnknown(index);
               return null;
         }
      }

      input.clear(descriptor);
      // The constructor takes the mask first, then the values in descriptor index order, so
      // element 1 (userType) comes second.
      return new EditorFeatureFirstUse(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, featureType);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // 14 is feature_type's index in the descriptor.
      byte featureTypeIndex = 14;
      EditorFeatureFirstUse featureUse = (EditorFeatureFirstUse)value;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      // Writes the elements that BaseUserInfo.write$Self covers, so this method adds only index 14
      // itself.
      BaseUserInfo.write$Self(featureUse, output, descriptor);
      output.encodeString(descriptor, featureTypeIndex, featureUse.featureType);
      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      // Returns the shared GraphicsUtils.EMPTY array.
      return GraphicsUtils.EMPTY;
   }

   @Override
   public final Serializer[] getChildren() {
      Serializer stringSerializer = (Serializer)StringSerializer.INSTANCE;
      Lazy[] childSerializers = EditorFeatureFirstUse.childSerializers;
      // Array position equals descriptor index. The readString elements 4, 5, 6, 10, 13 and 14 use
      // the raw string serializer, while the rest are passed through asSharedIfNeeded.
      return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer)UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer)childSerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded((Serializer)IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
