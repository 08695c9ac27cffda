/*
 * Generated serializer for AIAvatarBgPageVisit that maps its fifteen elements by index between an
 * encoder or decoder and the object. The static block builds the descriptor, which fixes each
 * element's name and index. getChildren gives one serializer per element in that same order.
 * deserialize reads elements in whatever order the decoder reports them. serialize writes through
 * BaseUserInfo.write$Self and then adds entry_source itself. All four paths depend on the index
 * order set in the static block.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgPageVisit;

import java.util.Set;

import kotlin.Lazy;

/// GENERATED CODE
public final class AIAvatarBgPageVisitSerializer implements ParentTreeNode {

  /**
   * Shared stateless instance, passed to the descriptor in the static block; it is declared before
   * that block, so it already exists when the block runs.
   */
  public static final AIAvatarBgPageVisitSerializer INSTANCE = new AIAvatarBgPageVisitSerializer();
  private static final TypeDescriptor descriptor;

  @Override
  public final Serializer[] getChildrenOrEmpty() {
    // Returns the shared empty serializer array, independent of the elements.
    return SerializerArrays.EMPTY;
  }

  @Override
  public final Serializer[] getChildren() {
    // Element 8's serializer is held lazily on the model class and resolved with getValue, both
    // here and in deserialize.
    Lazy[] childSerializers = AIAvatarBgPageVisit.childSerializers;
    StringSerializer e = StringSerializer.INSTANCE;
    // One entry per element index, 0 to 14. The entries wrapped with getNullable (0–3, 7–9, 11,
    // 12) match the elements deserialize reads with readMessage. The bare ones (4–6, 10, 13, 14)
    // match those read with readString.
    return new Serializer[] {BuiltinSerializers.getNullable(e), BuiltinSerializers.getNullable(UserTypeSerializer.INSTANCE), BuiltinSerializers.getNullable(e), BuiltinSerializers.getNullable(e), e, e, e, BuiltinSerializers.getNullable(e), BuiltinSerializers.getNullable((Serializer) childSerializers[8].getValue()), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), e, BuiltinSerializers.getNullable(e), BuiltinSerializers.getNullable(e), e, e};
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    TypeDescriptor descriptor = AIAvatarBgPageVisitSerializer.descriptor;
    FieldReader reader = decoder.beginStructure(descriptor);
    Lazy[] childSerializers = AIAvatarBgPageVisit.childSerializers;
    String channel = null;
    String currentPage = null;
    Integer docVersion = null;
    Set userTags = null;
    // Cleared only when the reader reports index -1.
    boolean reading = true;
    String countryName = null;
    // Each decoded element sets its bit in this presence mask.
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
    String entrySource = null;
    while (reading) {
      int index = reader.getSerializedSize(descriptor);
      // Element i sets bit 1 << i. For example, user_tags at index 8 sets 0x100 = 256, and a
      // stream holding only version and timestamp leaves mask at 0x10 | 0x20 = 0x30.
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          // The current value is passed back into readMessage, so a repeated index hands the
          // earlier result to the serializer instead of null.
          uid = (String) reader.readMessage(descriptor, 0, StringSerializer.INSTANCE, uid);
          mask |= 1;
          break;
        case 1:
          userType = (UserType) reader.readMessage(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
          mask |= 2;
          break;
        case 2:
          deviceId = (String) reader.readMessage(descriptor, 2, StringSerializer.INSTANCE, deviceId);
          mask |= 4;
          break;
        case 3:
          groupName = (String) reader.readMessage(descriptor, 3, StringSerializer.INSTANCE, groupName);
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
          countryName = (String) reader.readMessage(descriptor, 7, StringSerializer.INSTANCE, countryName);
          mask |= 0x80;
          break;
        case 8:
          // user_tags is read with the lazily resolved serializer from the model's
          // childSerializers array.
          userTags = (Set) reader.readMessage(descriptor, 8, (Serializer) childSerializers[8].getValue(), userTags);
          mask |= 0x100;
          break;
        case 9:
          docVersion = (Integer) reader.readMessage(descriptor, 9, IntSerializer.INSTANCE, docVersion);
          mask |= 0x200;
          break;
        case 10:
          type = reader.readString(descriptor, 10);
          mask |= 0x400;
          break;
        case 11:
          currentPage = (String) reader.readMessage(descriptor, 11, StringSerializer.INSTANCE, currentPage);
          mask |= 0x800;
          break;
        case 12:
          channel = (String) reader.readMessage(descriptor, 12, StringSerializer.INSTANCE, channel);
          mask |= 0x1000;
          break;
        case 13:
          id = reader.readString(descriptor, 13);
          mask |= 0x2000;
          break;
        case 14:
          entrySource = reader.readString(descriptor, 14);
          mask |= 0x4000;
          break;
        default:
          // Any index other than -1 and 0–14 is reported and the method returns null, without
          // building an object or calling clear.
          UnknownFieldHandler.reportUnknown(index);
          return null;
      }
    }
    // Runs only after the loop ends on -1 and closes the structure opened by beginStructure.
    reader.clear(descriptor);
    // The mask comes first so the constructor can tell decoded elements from ones that were never
    // read. Those are still null here.
    return new AIAvatarBgPageVisit(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, entrySource);
  }

  @Override
  public final void serialize(SerialEncoder serialEncoder, Object obj) {
    AIAvatarBgPageVisit self = (AIAvatarBgPageVisit) obj;
    TypeDescriptor descriptor = AIAvatarBgPageVisitSerializer.descriptor;
    CompositeEncoder output = serialEncoder.beginStructure(descriptor);
    // BaseUserInfo.write$Self gets this object, the output and the descriptor. entry_source, at
    // index 14, is then written here before endStructure closes the structure.
    BaseUserInfo.write$Self(self, output, descriptor);
    output.encodeStringElement(descriptor, 14, self.entrySource);
    output.endStructure(descriptor);
  }

  static {
    // The count of 15 must match the addElement calls below, the getChildren array and the
    // deserialize cases.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgPageVisit", INSTANCE, 15);
    // The second argument marks an element as optional. entry_source is the only element added
    // with false, so it is the single required one.
    pluginGeneratedSerialDescriptor.addElement("uid", true);
    pluginGeneratedSerialDescriptor.addElement("user_type", true);
    pluginGeneratedSerialDescriptor.addElement("device_id", true);
    pluginGeneratedSerialDescriptor.addElement("group_name", true);
    pluginGeneratedSerialDescriptor.addElement("version", true);
    pluginGeneratedSerialDescriptor.addElement("timestamp", true);
    pluginGeneratedSerialDescriptor.addElement("platform", true);
    pluginGeneratedSerialDescriptor.addElement("country_name", true);
    pluginGeneratedSerialDescriptor.addElement("user_tags", true);
    pluginGeneratedSerialDescriptor.addElement("doc_version", true);
    pluginGeneratedSerialDescriptor.addElement("type", true);
    pluginGeneratedSerialDescriptor.addElement("current_page", true);
    pluginGeneratedSerialDescriptor.addElement("channel", true);
    pluginGeneratedSerialDescriptor.addElement("id", true);
    pluginGeneratedSerialDescriptor.addElement("entry_source", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
