/*
 * Reads and writes EventWithPageSource values through a 15-element descriptor built once in the
 * static block, where element indices 0 to 14 fix both the field order and the child serializers.
 * deserialize pulls element indices from the FieldReader, keeps each value in a local and sets one
 * bit per index in a presence mask. It then hands the mask and all values to the
 * EventWithPageSource constructor. serialize writes the inherited base fields through
 * BaseUserInfo.write$Self and writes only the page source at index 14 itself. getChildren must
 * list serializers in the same index order as the descriptor.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.EventWithPageSource;

import java.util.Set;

import kotlin.Lazy;

public final class EventWithPageSourceSerializer implements ParentTreeNode {
    /**
     * The single shared instance is created in the static block before the descriptor, so the
     * descriptor can be given a reference to it.
     */
    public static final EventWithPageSourceSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Always the shared GraphicsUtils.EMPTY array, independent of the element serializers
        // returned by getChildren.
        return GraphicsUtils.EMPTY;
    }

    static {
        EventWithPageSourceSerializer eventWithPageSourceSerializer = new EventWithPageSourceSerializer();
        INSTANCE = eventWithPageSourceSerializer;
        // Elements are added in index order, so the position of each addElement call is the index
        // used by deserialize and serialize; the count 15 matches the number of addElement calls.
        FormatFileUtils formatFileUtils = new FormatFileUtils("com.rennovel.vlogger.android.bi.EventWithPageSource", eventWithPageSourceSerializer, 15);
        formatFileUtils.addElement("uid", true);
        formatFileUtils.addElement("user_type", true);
        formatFileUtils.addElement("device_id", true);
        formatFileUtils.addElement("group_name", true);
        formatFileUtils.addElement("version", true);
        formatFileUtils.addElement("timestamp", true);
        formatFileUtils.addElement("platform", true);
        formatFileUtils.addElement("country_name", true);
        formatFileUtils.addElement("user_tags", true);
        formatFileUtils.addElement("doc_version", true);
        formatFileUtils.addElement("type", true);
        formatFileUtils.addElement("current_page", true);
        formatFileUtils.addElement("channel", true);
        formatFileUtils.addElement("id", true);
        // page_source is the only element registered with false, unlike the fourteen before it.
        formatFileUtils.addElement("page_source", false);
        descriptor = formatFileUtils;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        // The user_tags serializer is taken lazily from slot 8 of EventWithPageSource.serializers,
        // matching element index 8.
        Lazy[] lazyArr = EventWithPageSource.serializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        int reading = 1;
        String countryName = null;
        // Bit n is set when element n was read; for example, reading only uid and page_source
        // gives 1 | 0x4000 = 0x4001, and this mask is passed to the constructor together with the
        // values.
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
        String pageSource = null;
        while (reading != 0) {
            // Yields the next element index, or -1 when the structure ends.
            int decodeElementIndex = reader.getSerializedSize(typeDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // Elements 0-3, 7-9, 11 and 12 are read with readMessage and their own
                    // serializer, passing in the value read so far; the others use readString.
                    uid = (String) reader.readMessage(typeDescriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    userType = (UserType) reader.readMessage(typeDescriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    mask |= 2;
                    break;
                case 2:
                    deviceId = (String) reader.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, deviceId);
                    mask |= 4;
                    break;
                case 3:
                    groupName = (String) reader.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, groupName);
                    mask |= 8;
                    break;
                case 4:
                    version = reader.readString(typeDescriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    timestamp = reader.readString(typeDescriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    platform = reader.readString(typeDescriptor, 6);
                    mask |= 0x40;
                    break;
                case 7:
                    countryName = (String) reader.readMessage(typeDescriptor, 7, StringSerializer.INSTANCE, countryName);
                    mask |= 0x80;
                    break;
                case 8:
                    userTags = (Set) reader.readMessage(typeDescriptor, 8, (Serializer) lazyArr[8].getValue(), userTags);
                    mask |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) reader.readMessage(typeDescriptor, 9, IntSerializer.INSTANCE, docVersion);
                    mask |= 0x200;
                    break;
                case 10:
                    type = reader.readString(typeDescriptor, 10);
                    mask |= 0x400;
                    break;
                case 11:
                    currentPage = (String) reader.readMessage(typeDescriptor, 11, StringSerializer.INSTANCE, currentPage);
                    mask |= 0x800;
                    break;
                case 12:
                    channel = (String) reader.readMessage(typeDescriptor, 12, StringSerializer.INSTANCE, channel);
                    mask |= 0x1000;
                    break;
                case 13:
                    id = reader.readString(typeDescriptor, 13);
                    mask |= 0x2000;
                    break;
                case 14:
                    pageSource = reader.readString(typeDescriptor, 14);
                    mask |= 0x4000;
                    break;
                // An index outside 0 to 14 goes to UnknownFieldHandler, and the method returns
                // null without building an event or calling clear.
                default:
                    UnknownFieldHandler.handleUnknown(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed only after the loop has seen -1.
        reader.clear(typeDescriptor);
        return new EventWithPageSource(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, pageSource);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = EventWithPageSource.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries wrapped by asSharedIfNeeded are exactly the indices that deserialize reads
        // with readMessage; the unwrapped ones are those read with readString.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer, stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntSerializer.INSTANCE), stringSerializer, CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        EventWithPageSource event = (EventWithPageSource) value;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // The base-class fields are written first; element 14 is then written from event.source.
        BaseUserInfo.write$Self(event, beginStructure, typeDescriptor);
        beginStructure.encodeStringElement(typeDescriptor, 14, event.source);
        beginStructure.endStructure(typeDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
