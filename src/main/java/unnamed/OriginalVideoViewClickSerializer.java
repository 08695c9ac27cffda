/*
 * Converts OriginalVideoViewClick analytics events to and from a structured format, using a
 * 16-element descriptor built once in the static initializer. deserialize reads elements by index
 * in any order, sets bit i of a presence mask for each one, and passes the mask and values to the
 * event's constructor. serialize writes the shared user fields through BaseUserInfo.write$Self and
 * writes script_id and source_type itself. childSerializers must list serializers in the same
 * index order, with nullability matching how each element is decoded.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.OriginalVideoViewClick;

import java.util.Set;

import kotlin.Lazy;

public final class OriginalVideoViewClickSerializer implements ParentTreeNode {
    public static final OriginalVideoViewClickSerializer INSTANCE;
    /**
     * Elements in wire order; serialize writes indices 14 and 15 itself and leaves the rest to
     * BaseUserInfo.write$Self.
     */
    private static final TypeDescriptor descriptor;

    static {
        INSTANCE = new OriginalVideoViewClickSerializer();
        // The boolean on each addElement marks the element optional; script_id is the only one
        // added with false.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.OriginalVideoViewClick", INSTANCE, 16);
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
        builder.addElement("script_id", false);
        builder.addElement("source_type", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        TypeDescriptor desc = descriptor;
        FieldReader reader = decoder.beginStructure(desc);
        Lazy[] childSerializers = OriginalVideoViewClick.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        String sourceType = null;
        String countryName = null;
        // Bit i is set when element i was read; for example, reading only uid and script_id yields
        // 0b100000000000001, which is 16385.
        int mask = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        boolean reading = true;
        String type = null;
        String id = null;
        String scriptId = null;
        while (reading) {
            // -1 signals no more elements; indices may arrive in any order, and a repeated index
            // overwrites the earlier value.
            index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Nullable elements pass the previous value to
                    // decodeNullableSerializableElement; the non-null elements 4, 5, 6, 10, 13 and
                    // 14 use decodeStringElement.
                    uid = (String) reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, uid);
                    mask = mask | 0b1;
                    break;
                case 1:
                    userType = (UserType) reader.decodeNullableSerializableElement(desc, 1, UserTypeSerializer.INSTANCE, userType);
                    mask = mask | 0b10;
                    break;
                case 2:
                    deviceId = (String) reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, deviceId);
                    mask = mask | 0b100;
                    break;
                case 3:
                    groupName = (String) reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, groupName);
                    mask = mask | 0b1000;
                    break;
                case 4:
                    version = reader.decodeStringElement(desc, 4);
                    mask = mask | 0b10000;
                    break;
                case 5:
                    timestamp = reader.decodeStringElement(desc, 5);
                    mask = mask | 0b100000;
                    break;
                case 6:
                    platform = reader.decodeStringElement(desc, 6);
                    mask = mask | 0b1000000;
                    break;
                case 7:
                    countryName = (String) reader.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, countryName);
                    mask = mask | 0b10000000;
                    break;
                case 8:
                    // user_tags uses the serializer at position 8 of the event class's lazy
                    // childSerializers table, resolved on first use.
                    userTags = (Set) reader.decodeNullableSerializableElement(desc, 8, (Serializer) childSerializers[8].getValue(), userTags);
                    mask = mask | 0b100000000;
                    break;
                case 9:
                    docVersion = (Integer) reader.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, docVersion);
                    mask = mask | 0b1000000000;
                    break;
                case 10:
                    type = reader.decodeStringElement(desc, 10);
                    mask = mask | 0b10000000000;
                    break;
                case 11:
                    currentPage = (String) reader.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, currentPage);
                    mask = mask | 0b100000000000;
                    break;
                case 12:
                    channel = (String) reader.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, channel);
                    mask = mask | 0b1000000000000;
                    break;
                case 13:
                    id = reader.decodeStringElement(desc, 13);
                    mask = mask | 0b10000000000000;
                    break;
                case 14:
                    scriptId = reader.decodeStringElement(desc, 14);
                    mask = mask | 0b100000000000000;
                    break;
                case 15:
                    sourceType = (String) reader.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, sourceType);
                    mask = mask | 0b1000000000000000;
                    break;
                default:
                    // Any index above 15 goes to UnknownFieldHandler.handle; if that returns, the
                    // method returns null without calling endStructure.
                    UnknownFieldHandler.handle(index);
                    return null;
            }
        }
        reader.endStructure(desc);
        // No presence check happens here; the constructor receives the mask alongside the values.
        return new OriginalVideoViewClick(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, scriptId, sourceType);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        OriginalVideoViewClick cast = (OriginalVideoViewClick) value;
        // Throws NullPointerException before any output when value is null.
        cast.getClass();
        TypeDescriptor desc = descriptor;
        StructuredEncoder writer = encoder.beginStructure(desc);
        BaseUserInfo.write$Self(cast, writer, desc);
        String scriptId = cast.scriptId;
        String sourceType = cast.sourceType;
        // script_id is written unconditionally, matching its non-optional descriptor entry.
        writer.encodeStringElement(desc, 14, scriptId);
        // A null source_type is skipped unless shouldEncodeElementDefault asks for defaults to be
        // written.
        if (writer.shouldEncodeElementDefault(desc) || sourceType != null) {
            writer.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, sourceType);
        }
        writer.endStructure(desc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order must match the descriptor indices; element 8 reuses the same lazy table entry as
        // deserialize.
        Lazy[] childSerializers = OriginalVideoViewClick.childSerializers;
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new Serializer[]{CoroutineUtils.nullable(serializer), CoroutineUtils.nullable(UserTypeSerializer.INSTANCE), CoroutineUtils.nullable(serializer), CoroutineUtils.nullable(serializer), serializer, serializer, serializer, CoroutineUtils.nullable(serializer), CoroutineUtils.nullable((Serializer) childSerializers[8].getValue()), CoroutineUtils.nullable(IntSerializer.INSTANCE), serializer, CoroutineUtils.nullable(serializer), CoroutineUtils.nullable(serializer), serializer, serializer, CoroutineUtils.nullable(serializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
