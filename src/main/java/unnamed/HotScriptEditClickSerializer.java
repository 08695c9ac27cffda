/*
 * Reads and writes the HotScriptEditClick analytics event through kotlinx-style serialization. The
 * static block builds a descriptor of 17 named elements, where only script_id at index 14 is
 * required. deserialize accepts elements in any order: it keeps each value in a local, sets the
 * element's bit in fieldMask, and hands the mask and all values to the HotScriptEditClick
 * constructor. serialize delegates the shared user fields to BaseUserInfo.write$Self and writes
 * indices 14 to 16 itself. getChildren lists one serializer per element in descriptor order, and
 * slot 8 of HotScriptEditClick.childSerializers supplies the user_tags serializer on every path.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.HotScriptEditClick;

import java.util.Set;

import kotlin.Lazy;

public final class HotScriptEditClickSerializer implements ParentTreeNode {

    /**
     * Created before the descriptor because the descriptor is constructed with a reference to it.
     */
    public static final HotScriptEditClickSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        HotScriptEditClickSerializer serializer = new HotScriptEditClickSerializer();
        INSTANCE = serializer;

        // The count 17 must equal the addElement calls below. Element indices follow their order,
        // so uid is 0 and user_behavior_tracking_id is 16.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.android.bi.HotScriptEditClick",
                serializer,
                17);

        // true marks an element optional. script_id is the one element registered with false.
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
        serialDescriptor.addElement("script_id", false);
        serialDescriptor.addElement("source_type", true);
        serialDescriptor.addElement("user_behavior_tracking_id", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = HotScriptEditClickSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);

        // Lazily created serializers owned by HotScriptEditClick. Only slot 8 (user_tags) is read
        // here.
        Lazy[] lazyAdapters = HotScriptEditClick.childSerializers;

        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        Set<String> userTags = null;
        Integer docVersion = null;
        String clickType = null;
        String currentPage = null;
        String channel = null;
        String clickId = null;
        String scriptId = null;
        String sourceType = null;
        String userBehaviorTrackingId = null;

        boolean keepReading = true;
        // Bit n is set when element n is read. For example, a payload with only uid and script_id
        // gives 0x1 | 0x4000 = 0x4001.
        int fieldMask = 0;

        while (keepReading) {
            // The result is used as the next element index. -1 ends the loop.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    keepReading = false;
                    break;
                case 0:
                    // Nullable elements go through readNullableElement with their serializer and
                    // the current local value. Unread elements stay null.
                    uid = (String) reader.readNullableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                    fieldMask |= 0x1;
                    break;
                case 1:
                    userType = (UserType) reader.readNullableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    fieldMask |= 0x2;
                    break;
                case 2:
                    deviceId = (String) reader.readNullableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    fieldMask |= 0x4;
                    break;
                case 3:
                    groupName = (String) reader.readNullableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    fieldMask |= 0x8;
                    break;
                case 4:
                    // version, timestamp, platform, type, id and script_id are read with
                    // readString rather than a nullable element serializer.
                    version = reader.readString(descriptor, 4);
                    fieldMask |= 0x10;
                    break;
                case 5:
                    timestamp = reader.readString(descriptor, 5);
                    fieldMask |= 0x20;
                    break;
                case 6:
                    platform = reader.readString(descriptor, 6);
                    fieldMask |= 0x40;
                    break;
                case 7:
                    countryName = (String) reader.readNullableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    fieldMask |= 0x80;
                    break;
                case 8:
                    // user_tags uses the lazily supplied serializer from slot 8, and the result is
                    // cast to a Set.
                    userTags = (Set) reader.readNullableElement(descriptor, 8, (Serializer) lazyAdapters[8].getValue(), userTags);
                    fieldMask |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) reader.readNullableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    fieldMask |= 0x200;
                    break;
                case 10:
                    clickType = reader.readString(descriptor, 10);
                    fieldMask |= 0x400;
                    break;
                case 11:
                    currentPage = (String) reader.readNullableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    fieldMask |= 0x800;
                    break;
                case 12:
                    channel = (String) reader.readNullableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
                    fieldMask |= 0x1000;
                    break;
                case 13:
                    clickId = reader.readString(descriptor, 13);
                    fieldMask |= 0x2000;
                    break;
                case 14:
                    scriptId = reader.readString(descriptor, 14);
                    fieldMask |= 0x4000;
                    break;
                case 15:
                    sourceType = (String) reader.readNullableElement(descriptor, 15, StringSerializer.INSTANCE, sourceType);
                    fieldMask |= 0x8000;
                    break;
                case 16:
                    userBehaviorTrackingId = (String) reader.readNullableElement(descriptor, 16, StringSerializer.INSTANCE, userBehaviorTrackingId);
                    fieldMask |= 0x10000;
                    break;
                default:
                    // Any index outside 0 to 16 is passed to reportUnknownField, and the method
                    // returns null without reaching clear.
                    UnknownFieldHandler.reportUnknownField(index);
                    return null;
            }
        }

        // Called once after the last element and before the event is constructed.
        reader.clear(descriptor);

        return new HotScriptEditClick(
                fieldMask,
                uid,
                userType,
                deviceId,
                groupName,
                version,
                timestamp,
                platform,
                countryName,
                userTags,
                docVersion,
                clickType,
                currentPage,
                channel,
                clickId,
                scriptId,
                sourceType,
                userBehaviorTrackingId);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        HotScriptEditClick click = (HotScriptEditClick) value;
        // getClass acts as a null check before the structure is begun.
        click.getClass();

        TypeDescriptor descriptor = HotScriptEditClickSerializer.descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor);

        // Writes whatever fields BaseUserInfo.write$Self handles. This method then writes only
        // indices 14 to 16 after it.
        BaseUserInfo.write$Self(click, structuredEncoder, descriptor);

        String scriptId = click.scriptId;
        String sourceType = click.sourceType;
        String userBehaviorTrackingId = click.userBehaviorTrackingId;

        // script_id is always written. The next two fields are written only when
        // shouldEncodeDefaults is true or the value is non-null, so a null sourceType is otherwise
        // left out.
        structuredEncoder.writeString(descriptor, 14, scriptId);
        if (structuredEncoder.shouldEncodeDefaults(descriptor) || sourceType != null) {
            structuredEncoder.writeNullableElement(descriptor, 15, StringSerializer.INSTANCE, sourceType);
        }

        if (structuredEncoder.shouldEncodeDefaults(descriptor) || userBehaviorTrackingId != null) {
            structuredEncoder.writeNullableElement(descriptor, 16, StringSerializer.INSTANCE, userBehaviorTrackingId);
        }

        structuredEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // The event has no type parameters, so an empty array is returned.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyAdapters = HotScriptEditClick.childSerializers;

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match descriptor indices. The nullable elements are wrapped with
        // asSharedIfNeeded, while the six plain-string ones (4, 5, 6, 10, 13, 14) use
        // StringSerializer directly, matching how deserialize reads them.
        return new Serializer[]{
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded((Serializer) lazyAdapters[8].getValue()),
                CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE),
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                stringSerializer,
                stringSerializer,
                CoroutineUtils.asSharedIfNeeded(stringSerializer),
                CoroutineUtils.asSharedIfNeeded(stringSerializer)
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
