/*
 * Reads and writes TextExtractErrorEvent through a 17-element descriptor built once in the static
 * block. Elements 0 to 13 are shared user-info fields, and elements 14 to 16 are the error code,
 * error message and media type. Decoding records which elements arrived in a bit mask that is
 * passed to the event constructor. getChildren lists one serializer per element in the same index
 * order.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.TextExtractErrorEvent;

import java.util.Set;

import kotlin.Lazy;

public final class TextExtractErrorEventSerializer implements ElementSerializer {
    public static final TextExtractErrorEventSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        TextExtractErrorEventSerializer serializer = new TextExtractErrorEventSerializer();
        instance = serializer;
        // Element order here fixes the indexes used by deserialize, serialize and getChildren, so
        // inserting or moving a name must be matched in all three.
        DescriptorBuilder builder = new DescriptorBuilder("com.rennovel.vlogger.android.bi.TextExtractErrorEvent", serializer, 17);
        // The flag is true for the fourteen shared fields and false for the three error fields.
        builder.addElement("uid", true);
        builder.addElement("user_type", true);
        builder.addElement("device_id", true);
        builder.addElement("group_name", true);
        builder.addElement("version", true);
        builder.addElement("timestamp", true);
        builder.addElement("platform", true);
        builder.addElement("country_name", true);
        builder.addElement("user_tags", true);
        builder.addElement("doc_version", true);
        builder.addElement("type", true);
        builder.addElement("current_page", true);
        builder.addElement("channel", true);
        builder.addElement("id", true);
        builder.addElement("error_code", false);
        builder.addElement("error_message", false);
        builder.addElement("media_type", false);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.begin(desc);
        // Lazy array from the event class; only slot 8, the user_tags set serializer, is resolved,
        // and only when that element appears.
        Lazy[] lazySerializers = TextExtractErrorEvent.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String countryName = null;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String id = null;
        // Bit n is set when element n is read; for example, reading only uid and error_code gives
        // 1 | 16384 = 16385. Elements never read stay null, or 0 for errorCode.
        int seenMask = 0;
        String errorMessage = null;
        String mediaType = null;
        boolean reading = true;
        int errorCode = 0;
        while (reading) {
            // The returned value is treated as the next element index, and -1 ends the loop.
            int index = reader.getSerializedSize(desc);
            int bit;
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // readMessage also receives the value already held, so a repeated index passes
                    // the earlier value back in.
                    uid = (String) reader.readMessage(desc, 0, TextSerializer.INSTANCE, uid);
                    seenMask |= 1;
                    continue;
                case 1:
                    userType = (UserType) reader.readMessage(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    seenMask |= 2;
                    continue;
                case 2:
                    deviceId = (String) reader.readMessage(desc, 2, TextSerializer.INSTANCE, deviceId);
                    seenMask |= 4;
                    continue;
                case 3:
                    groupName = (String) reader.readMessage(desc, 3, TextSerializer.INSTANCE, groupName);
                    seenMask |= 8;
                    continue;
                case 4:
                    // Plain strings use readString directly, matching the unwrapped serializers at
                    // these indexes in getChildren.
                    version = reader.readString(desc, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    timestamp = reader.readString(desc, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    platform = reader.readString(desc, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    countryName = (String) reader.readMessage(desc, 7, TextSerializer.INSTANCE, countryName);
                    seenMask |= 128;
                    continue;
                case 8:
                    userTags = (Set) reader.readMessage(desc, 8, (TypeSerializer) lazySerializers[8].getValue(), userTags);
                    seenMask |= 256;
                    continue;
                case 9:
                    docVersion = (Integer) reader.readMessage(desc, 9, IntegerSerializer.INSTANCE, docVersion);
                    seenMask |= 512;
                    continue;
                case 10:
                    type = reader.readString(desc, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    currentPage = (String) reader.readMessage(desc, 11, TextSerializer.INSTANCE, currentPage);
                    seenMask |= 2048;
                    continue;
                case 12:
                    channel = (String) reader.readMessage(desc, 12, TextSerializer.INSTANCE, channel);
                    seenMask |= 4096;
                    continue;
                case 13:
                    id = reader.readString(desc, 13);
                    seenMask |= 8192;
                    continue;
                case 14:
                    errorCode = reader.readInt(desc, 14);
                    seenMask |= 16384;
                    continue;
                case 15:
                    errorMessage = reader.readString(desc, 15);
                    // These two cases break out to the shared mask update below instead of setting
                    // the bit inline.
                    bit = 32768;
                    break;
                case 16:
                    mediaType = reader.readString(desc, 16);
                    bit = 65536;
                    break;
                default:
                    // An index outside 0 to 16 is handed to UnknownFieldHandler, and the method
                    // returns null without clearing the reader.
                    UnknownFieldHandler.onUnknownIndex(index);
                    return null;
            }
            seenMask |= bit;
        }
        // Runs only after -1 ends the loop, closing the structure before the event is built.
        reader.clear(desc);
        return new TextExtractErrorEvent(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, errorCode, errorMessage, mediaType);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        TextExtractErrorEvent event = (TextExtractErrorEvent) value;
        // getClass throws NullPointerException for a null value before anything is written.
        event.getClass();
        TypeDescriptor desc = descriptor;
        EventEncoder writer = encoder.begin(desc);
        // Shared user-info fields go first through BaseUserInfo.write$Self, then the three error
        // fields by index.
        BaseUserInfo.write$Self(event, writer, desc);
        // encodeInt takes the index before the value and the descriptor last, while encodeString
        // takes the descriptor first; keep each argument order when editing.
        writer.encodeInt(14, event.errorCode, desc);
        writer.encodeString(desc, 15, event.errorMessage);
        writer.encodeString(desc, 16, event.mediaType);
        writer.endStructure(desc);
    }

    @Override
    public final TypeSerializer[] getChildrenOrEmpty() {
        // Returns the shared empty array from GraphicsUtils.
        return GraphicsUtils.EMPTY;
    }

    @Override
    public final TypeSerializer[] getChildren() {
        Lazy[] lazySerializers = TextExtractErrorEvent.childSerializers;
        TextSerializer text = TextSerializer.INSTANCE;
        // One entry per descriptor element, in index order. Elements decoded with readMessage are
        // wrapped by asSharedIfNeeded, while those read by readString or readInt (4, 5, 6, 10, 13,
        // 14, 15, 16) use the plain serializer.
        return new TypeSerializer[]{CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded(UserTypeSerializer.INSTANCE), CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded(text), text, text, text, CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded((TypeSerializer) lazySerializers[8].getValue()), CoroutineUtils.asSharedIfNeeded(IntegerSerializer.INSTANCE), text, CoroutineUtils.asSharedIfNeeded(text), CoroutineUtils.asSharedIfNeeded(text), text, IntegerSerializer.INSTANCE, text, text};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
