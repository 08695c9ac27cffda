/*
 * Decodes and encodes AIRemovalPageVisit objects as a structure of 15 named elements, indexed 0 to
 * 14, which are described once in a shared static descriptor. deserialize lets the decoder report
 * element indices in any order and stores each value in a local. It sets one presence bit per
 * index, then hands the bits and all 15 values to the AIRemovalPageVisit constructor. serialize
 * writes the inherited fields through BaseUserInfo.write$Self and then writes element 14 itself.
 * getChildren lists one serializer per element in the same index order, so the descriptor, the
 * decode switch and that array must change together.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.airemoval.AIRemovalPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class AIRemovalPageVisitSerializer implements ParentTreeNode {
    /**
     * Single shared instance, created in the static block before the descriptor so that the
     * descriptor can reference it.
     */
    public static final AIRemovalPageVisitSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        AIRemovalPageVisitSerializer serializer = new AIRemovalPageVisitSerializer();
        INSTANCE = serializer;
        String serialName = "com.rennovel.vlogger.android.bi.airemoval.AIRemovalPageVisit";
        // The element count 15 must match the number of addElement calls below and the highest
        // presence bit, 1 << 14.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(serialName, serializer, 15);
        // In kotlinx.serialization the second argument is isOptional, so true means the element
        // may be missing from the input.
        pluginDescriptor.addElement("uid", true);
        pluginDescriptor.addElement("user_type", true);
        pluginDescriptor.addElement("device_id", true);
        pluginDescriptor.addElement("group_name", true);
        pluginDescriptor.addElement("version", true);
        pluginDescriptor.addElement("timestamp", true);
        pluginDescriptor.addElement("platform", true);
        pluginDescriptor.addElement("country_name", true);
        pluginDescriptor.addElement("user_tags", true);
        pluginDescriptor.addElement("doc_version", true);
        pluginDescriptor.addElement("type", true);
        pluginDescriptor.addElement("current_page", true);
        pluginDescriptor.addElement("channel", true);
        pluginDescriptor.addElement("id", true);
        // entry_source is the only element declared required, and it is also the only one that
        // serialize writes directly.
        pluginDescriptor.addElement("entry_source", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // Lazily resolved element serializers from the model class; only slot 8, for the user_tags
        // set, is used here.
        Lazy[] lazySerializers = AIRemovalPageVisit.childSerializers;
        String uid = null;
        // Bit i is set when element i is read; for example, input holding only elements 0 and 14
        // gives 1 | 16384 = 16385.
        int bitMask = 0;
        UserType userType = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String entrySource = null;
        String deviceId = null;
        Set userTags = null;
        Integer docVersion = null;
        boolean reading = true;
        String groupName = null;
        String channel = null;
        String channelName = null;
        String id = null;
        String bundle = null;
        String type = null;
        // Elements may arrive in any order or be absent; an absent element leaves its local null
        // and its bit clear.
        while (reading) {
            int index = reader.getSerializedSize(desc);
            switch (index) {
                // An index of -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable elements go through readMessage with a serializer and the value
                    // read so far; indices 4, 5, 6, 10, 13 and 14 use readString instead.
                    bundle = (String) reader.readMessage(desc, 0, StringSerializer.INSTANCE, bundle);
                    bitMask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    bitMask |= 2;
                    break;
                case 2:
                    uid = (String) reader.readMessage(desc, 2, StringSerializer.INSTANCE, uid);
                    bitMask |= 4;
                    break;
                case 3:
                    deviceId = (String) reader.readMessage(desc, 3, StringSerializer.INSTANCE, deviceId);
                    bitMask |= 8;
                    break;
                case 4:
                    type = reader.readString(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    groupName = reader.readString(desc, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    version = reader.readString(desc, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    timestamp = (String) reader.readMessage(desc, 7, StringSerializer.INSTANCE, timestamp);
                    bitMask |= 128;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(desc, 8, (Serializer) lazySerializers[8].getValue(), userTags);
                    bitMask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(desc, 9, IntSerializer.INSTANCE, docVersion);
                    bitMask |= 512;
                    break;
                case 10:
                    channel = reader.readString(desc, 10);
                    bitMask |= 1024;
                    break;
                case 11:
                    platform = (String) reader.readMessage(desc, 11, StringSerializer.INSTANCE, platform);
                    bitMask |= 2048;
                    break;
                case 12:
                    channelName = (String) reader.readMessage(desc, 12, StringSerializer.INSTANCE, channelName);
                    bitMask |= 4096;
                    break;
                case 13:
                    id = reader.readString(desc, 13);
                    bitMask |= 8192;
                    break;
                case 14:
                    entrySource = reader.readString(desc, 14);
                    bitMask |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 is passed to UnknownFieldHandler, and the method
                    // then returns null without building an object.
                    UnknownFieldHandler.handleUnknownField(index);
                    return null;
            }
        }
        // The structure is closed after the loop and before the object is built, so the decoder is
        // left positioned after this value.
        reader.clear(desc);
        // The constructor takes the bit mask and then the values in descriptor index order 0
        // through 14, whatever the local variable names are.
        return new AIRemovalPageVisit(bitMask, bundle, userType, uid, deviceId, type, groupName, version, timestamp, userTags, docVersion, channel, platform,
                channelName, id, entrySource);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        AIRemovalPageVisit visit = (AIRemovalPageVisit) obj;
        // getClass makes a null argument fail here with a NullPointerException, before anything is
        // written.
        visit.getClass();

        TypeDescriptor desc = descriptor;
        StructuredEncoder writer = encoder.beginStructure(desc);
        // Writes the elements that are shared with the base user info type; element 14 comes after
        // it and stays within the same structure.
        BaseUserInfo.write$Self(visit, writer, desc);
        writer.encodeString(desc, 14, visit.entrySource);
        writer.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array, so no type-parameter serializers are supplied.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Serializer stringSerializer = StringSerializer.INSTANCE;
        // Entries wrapped in asSharedIfNeeded are exactly the elements decoded with readMessage;
        // the plain stringSerializer entries match the readString elements.
        return new Serializer[] {
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded((Serializer) AIRemovalPageVisit.childSerializers[8].getValue()),
                CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE),
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
