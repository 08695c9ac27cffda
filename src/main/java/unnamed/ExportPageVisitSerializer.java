/*
 * Converts ExportPageVisit events to and from a structured format with fifteen named elements,
 * using the package's serializer interfaces. A shared INSTANCE and descriptor are built once in
 * the static block and used by every method. deserialize loops over element indexes until -1,
 * storing each value in a local and setting its bit in a mask, then passes the mask and all values
 * to the ExportPageVisit constructor. serialize writes the inherited user fields through
 * BaseUserInfo.write$Self and then writes func itself.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.ExportPageVisit;

import java.util.Set;

import kotlin.Lazy;

public final class ExportPageVisitSerializer implements ParentTreeNode {

    public static final ExportPageVisitSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ExportPageVisitSerializer instance = new ExportPageVisitSerializer();
        INSTANCE = instance;
        // Element order here sets the indexes used by deserialize, serialize and getChildren. Only
        // func, at index 14, is added as non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.ExportPageVisit", instance, 15);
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

        serialDescriptor.addElement("func", false);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        // Only slot 8 is read, for user_tags; getValue on the Lazy creates that serializer on
        // first use and reuses it after that.
        Lazy[] serializers = ExportPageVisit.serializers;
        Object uid = null;
        Object userType = null;
        Object deviceId = null;
        Object groupName = null;
        Object version = null;
        Object timestamp = null;
        Object platform = null;
        Object countryName = null;
        Object userTags = null;
        Object docVersion = null;
        Object type = null;
        Object currentPage = null;
        Object channel = null;
        Object id = null;
        Object func = null;
        // This loop flag is cleared when the reader returns index -1.
        int reading = 1;
        // bit n is set once the element with index n has been read
        int mask = 0;

        while (reading != 0) {
            // The returned value is treated as the next element index: -1 ends the loop, 0 to 14
            // pick an element, and any other value counts as unknown.
            int index = reader.getSerializedSize(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // Elements read with readMessage take their own serializer and the value read
                    // so far. Elements read with readString (4, 5, 6, 10, 13 and 14) use a plain
                    // string call instead.
                    uid = (String) reader.readMessage(desc, 0, StringSerializer.INSTANCE, uid);
                    // Each bit is 1 shifted left by the element index: uid at 0 sets 1 and func at
                    // 14 sets 16384. A visit where only type and func were read ends with a mask
                    // of 1024 + 16384 = 17408.
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(desc, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(desc, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = reader.readString(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    timestamp = reader.readString(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    platform = reader.readString(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(desc, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 128;
                    break;
                case 8:
                    // userTags uses the set serializer that the class provides in its serializers
                    // array, rather than a shared singleton.
                    userTags = (Set) reader.readMessage(desc, 8, (Serializer) serializers[8].getValue(), userTags);
                    mask |= 256;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(desc, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 512;
                    break;
                case 10:
                    type = reader.readString(desc, 10);
                    mask |= 1024;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(desc, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 2048;
                    break;
                case 12:
                    channel = (String) reader.readMessage(desc, 12, StringSerializer.INSTANCE, channel);
                    mask |= 4096;
                    break;
                case 13:
                    id = reader.readString(desc, 13);
                    mask |= 8192;
                    break;
                case 14:
                    func = reader.readString(desc, 14);
                    mask |= 16384;
                    break;
                default:
                    // Any index above 14 goes to the handler; if the handler returns, this method
                    // returns null and builds no ExportPageVisit.
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
            }
        }

        reader.clear(desc);
        // The mask goes first, followed by all fifteen values, in descriptor order; any element
        // that was absent is still null here.
        return new ExportPageVisit(mask, (String) uid, (UserType) userType, (String) deviceId, (String) groupName, (String) version, (String) timestamp, (String) platform, (String) countryName, (Set) userTags, (Integer) docVersion, (String) type, (String) currentPage, (String) channel, (String) id, (String) func);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        ExportPageVisit visit = (ExportPageVisit) value;

        TypeDescriptor desc = descriptor;
        StructuredEncoder output = encoder.beginStructure(desc);
        // write$Self writes the visit's fields through BaseUserInfo. func follows under index 14
        // and is written every time, which matches its non-optional entry in the descriptor.
        BaseUserInfo.write$Self(visit, output, desc);
        output.encodeString(desc, 14, visit.func);

        // endStructure closes the structure that beginStructure opened on the same descriptor.
        output.endStructure(desc);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty serializer array from GraphicsUtils.
        return GraphicsUtils.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] serializers = ExportPageVisit.serializers;
        // Holds one serializer per element, in descriptor order. The ones wrapped in
        // CoroutineUtils.asSharedIfNeeded are exactly the elements that deserialize reads with
        // readMessage. Indexes 4, 5, 6, 10, 13 and 14 stay unwrapped.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded((Serializer) serializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), StringSerializer.INSTANCE, CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

}
