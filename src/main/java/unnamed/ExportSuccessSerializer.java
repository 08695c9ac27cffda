/*
 * Reads and writes ExportSuccess analytics events as a structure of 14 named elements, all marked
 * optional in a descriptor built once when the class loads. deserialize asks the reader for
 * element indices until it gets -1, keeps each value in a local and records which indices arrived
 * in a bit mask, then builds the event from the mask and the values. serialize hands the whole
 * write to ExportSuccess itself between beginStructure and endStructure, and getChildren lists one
 * serializer per element in the descriptor's index order.
 */
package unnamed;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ExportSuccess;

import java.util.Set;

import kotlin.Lazy;

public final class ExportSuccessSerializer implements ParentTreeNode {
   public static final ExportSuccessSerializer INSTANCE = new ExportSuccessSerializer();
   private static final TypeDescriptor descriptor;

   static {
      // INSTANCE is assigned by its field initializer before this block runs, so the descriptor
      // receives a non-null owner; 14 must equal the number of addElement calls, and each
      // element's position here is the index used by deserialize and getChildren.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ExportSuccess", INSTANCE, 14);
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
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      TypeDescriptor descriptor = ExportSuccessSerializer.descriptor;
      FieldReader reader = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ExportSuccess.$childSerializers;
      boolean reading = true;
      // Index i sets bit 1 << i, so a payload carrying only uid and type gives 1 | 1024 = 1025;
      // the mask goes to the ExportSuccess constructor together with the values.
      int mask = 0;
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

      while(reading) {
         int index = reader.getSerializedSize(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               mask |= 1;
               // Elements read with readMessage get the field's earlier value passed in, so a
               // repeated index hands the serializer what was already read; indices 4, 5, 6, 10
               // and 13 use readString instead.
               uid = (String)reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
               break;
            case 1:
               mask |= 2;
               userType = (UserType)reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
               break;
            case 2:
               mask |= 4;
               deviceId = (String)reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
               break;
            case 3:
               mask |= 8;
               groupName = (String)reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
               break;
            case 4:
               mask |= 16;
               version = reader.readString(descriptor, 4);
               break;
            case 5:
               mask |= 32;
               timestamp = reader.readString(descriptor, 5);
               break;
            case 6:
               mask |= 64;
               platform = reader.readString(descriptor, 6);
               break;
            case 7:
               mask |= 128;
               countryName = (String)reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
               break;
            case 8:
               mask |= 256;
               // The user_tags serializer comes from the lazy table on ExportSuccess, resolved on
               // first use here and in getChildren.
               userTags = (Set)reader.readMessage(descriptor, 8, (Serializer)childSerializers[8].getValue(), userTags);
               break;
            case 9:
               mask |= 512;
               docVersion = (Integer)reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
               break;
            case 10:
               mask |= 1024;
               type = reader.readString(descriptor, 10);
               break;
            case 11:
               mask |= 2048;
               currentPage = (String)reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
               break;
            case 12:
               mask |= 4096;
               channel = (String)reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
               break;
            case 13:
               mask |= 8192;
               id = reader.readString(descriptor, 13);
               break;
            default:
               // An index outside 0..13 stops decoding: the handler is called and null is returned
               // without the structure being closed.
               UnknownFieldHandler.onUnknownIndex(index);
               return null;
         }
      }

      // Reached only after the -1 index, so the reader is closed once all present elements have
      // been read.
      reader.clear(descriptor);
      return new ExportSuccess(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, null);
   }

   @Override
   public final void serialize(SerialEncoder encoder, Object value) {
      ExportSuccess success = (ExportSuccess)value;
      // Calling getClass on the value throws NullPointerException when it is null, before any
      // output is started.
      success.getClass();
      TypeDescriptor descriptor = ExportSuccessSerializer.descriptor;
      StructuredEncoder output = encoder.beginStructure(descriptor);
      ExportSuccess.write$Self$app_chinaRelease(success, output, descriptor);
      output.endStructure(descriptor);
   }

   @Override
   public final Serializer[] getChildrenOrEmpty() {
      // No type parameters, so an empty array is returned.
      return GraphicsUtils.EMPTY_SERIALIZERS;
   }

   @Override
   public final Serializer[] getChildren() {
      Lazy[] childSerializers = ExportSuccess.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      Serializer[] serializers = new Serializer[14];
      // Entries wrapped with asSharedIfNeeded are the ones deserialize reads with readMessage; the
      // plain string entries at 4, 5, 6, 10 and 13 match its readString calls, so the two lists
      // must change together.
      serializers[0] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
      serializers[1] = CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE);
      serializers[2] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
      serializers[3] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
      serializers[4] = stringSerializer;
      serializers[5] = stringSerializer;
      serializers[6] = stringSerializer;
      serializers[7] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
      serializers[8] = CoroutineUtils.asSharedIfNeeded((Serializer)childSerializers[8].getValue());
      serializers[9] = CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE);
      serializers[10] = stringSerializer;
      serializers[11] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
      serializers[12] = CoroutineUtils.asSharedIfNeeded(stringSerializer);
      serializers[13] = stringSerializer;
      return serializers;
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
