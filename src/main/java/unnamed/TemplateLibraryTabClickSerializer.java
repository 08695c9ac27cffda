/*
 * Serializer for the template library tab-click event, built on a descriptor with 15 elements that
 * is created once. deserialize reads elements by index into locals and records each one seen as a
 * bit in a mask, then passes the mask and values to the event constructor. serialize hands the
 * shared user-info elements to BaseUserInfo.write$Self and writes tab_name itself. getChildren
 * lists the serializer for each element in descriptor index order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.TemplateLibraryTabClick;

import java.util.Set;

import kotlin.Lazy;

public final class TemplateLibraryTabClickSerializer implements ParentTreeNode {

    /**
     * Declared before the static block, so the descriptor is built with this instance already set.
     */
    public static final TemplateLibraryTabClickSerializer INSTANCE = new TemplateLibraryTabClickSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // The count of 15 must match the addElement calls and the indices 0 to 14 used by
        // deserialize and getChildren. The boolean marks an element as optional, so tab_name at
        // index 14 is the only required one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.TemplateLibraryTabClick", INSTANCE, 15);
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
        pluginGeneratedSerialDescriptor.addElement("", true);
        pluginGeneratedSerialDescriptor.addElement("tab_name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor2 = descriptor;
        FieldReader reader = decoder.beginStructure(descriptor2);
        // Entry 8 of this array supplies the serializer for the user_tags set and is read through
        // Lazy when that element appears.
        Lazy[] lazyArr = TemplateLibraryTabClick.childSerializers;
        UserType userType = null;
        String deviceId = null;
        String tabName = null;
        String extra = null;
        String channel = null;
        String currentPage = null;
        String eventType = null;
        Set set = null;
        Integer num = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String countryName = null;
        String uid = null;
        String groupName = null;
        boolean reading = true;
        int flags = 0;
        // Each pass asks getSerializedSize which element comes next. A result of -1 ends the loop,
        // 0 to 14 read that element, and elements may arrive in any order.
        while (reading) {
            int serializedSize = reader.getSerializedSize(descriptor2);
            switch (serializedSize) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Elements read with readMessage take their serializer and the value read so
                    // far. The elements read with readString are 4, 5, 6, 10, 13 and 14.
                    uid = (String) reader.readMessage(descriptor2, 0, StringSerializer.INSTANCE, uid);
                    // Bit n is set when element n is read. For example, reading only uid and
                    // tab_name gives 1 | 16384 = 16385.
                    flags |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(descriptor2, 1, UserTypeSerializer.INSTANCE, userType);
                    flags |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(descriptor2, 2, StringSerializer.INSTANCE, deviceId);
                    flags |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(descriptor2, 3, StringSerializer.INSTANCE, groupName);
                    flags |= 8;
                    break;
                case 4:
                    flags |= 16;
                    version = reader.readString(descriptor2, 4);
                    break;
                case 5:
                    timestamp = reader.readString(descriptor2, 5);
                    flags |= 32;
                    break;
                case 6:
                    platform = reader.readString(descriptor2, 6);
                    flags |= 64;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(descriptor2, 7, StringSerializer.INSTANCE, countryName);
                    flags |= 128;
                    break;
                case 8:
                    set = (Set) reader.readMessage(descriptor2, 8, (Serializer) lazyArr[8].getValue(), set);
                    flags |= 256;
                    break;
                case 9:
                    num = (Integer) reader.readMessage(descriptor2, 9, IntSerializer.INSTANCE, num);
                    flags |= 512;
                    break;
                case 10:
                    flags |= 1024;
                    eventType = reader.readString(descriptor2, 10);
                    break;
                case 11:
                    flags |= 2048;
                    currentPage = (String) reader.readMessage(descriptor2, 11, StringSerializer.INSTANCE, currentPage);
                    break;
                case 12:
                    flags |= 4096;
                    channel = (String) reader.readMessage(descriptor2, 12, StringSerializer.INSTANCE, channel);
                    break;
                case 13:
                    flags |= 8192;
                    extra = reader.readString(descriptor2, 13);
                    break;
                case 14:
                    flags |= 16384;
                    tabName = reader.readString(descriptor2, 14);
                    break;
                default:
                    // Any index outside 0 to 14 goes to UnknownFieldHandler.reject, and the method
                    // then returns null without calling clear.
                    UnknownFieldHandler.reject(serializedSize);
                    return null;
            }
        }
        // Closes the structure on the reader once the loop has seen -1, before the result is
        // built.
        reader.clear(descriptor2);
        // Locals for elements that never appeared stay null, and the mask records which elements
        // were read.
        return new TemplateLibraryTabClick(flags, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, set, num, eventType, currentPage, channel, extra, tabName);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy lazy = TemplateLibraryTabClick.childSerializers[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows descriptor indices. Elements that deserialize reads with readMessage
        // are wrapped by CoroutineUtils.asSharedIfNeeded, while those it reads with readString use
        // the bare StringSerializer.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazy.getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty serializer array from GraphicsUtils.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        TemplateLibraryTabClick click = (TemplateLibraryTabClick) obj;
        TypeDescriptor descriptor2 = descriptor;
        FieldWriter writer = encoder.beginStructure(descriptor2);
        // The shared elements are written by BaseUserInfo.write$Self with the same writer and
        // descriptor. This method then adds tab_name at index 14 and closes the structure.
        BaseUserInfo.write$Self(click, writer, descriptor2);
        writer.writeString(descriptor2, 14, click.tabName);
        writer.endStructure(descriptor2);
    }
}
