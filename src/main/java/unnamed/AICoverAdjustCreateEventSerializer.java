/*
 * Converts AICoverAdjustCreateEvent to and from a structured format through a 19-element
 * descriptor built once at class load. Decoding walks the element indices the input reports, keeps
 * each value in a local and sets one presence bit per index, then hands the bits and all values to
 * the event's constructor. Encoding lets BaseUserInfo.write$Self emit the shared elements 0 to 13
 * and writes the event's own elements 14 to 18 itself. childSerializers lists one serializer per
 * index in descriptor order, so an added element needs a matching entry in the descriptor, the
 * decoding switch, the encoding calls and that list.
 */
package unnamed;

import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.AICoverAdjustCreateEvent;

import java.util.Set;

import kotlin.Lazy;

public final class AICoverAdjustCreateEventSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, because static initializers run in source order, so
     * the descriptor can hold a reference to this instance.
     */
    public static final AICoverAdjustCreateEventSerializer INSTANCE = new AICoverAdjustCreateEventSerializer();

    /**
     * Shared by every method here; element positions in it are the indices used by decoding,
     * encoding and childSerializers.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 19 must equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.AICoverAdjustCreateEvent", INSTANCE, 19);
        // The second argument marks an element optional, so elements 0 to 13 may be absent from
        // the input.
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
        // From here on each element is marked required, even the nullable ones at 15 to 18, so
        // whether one is present is tracked apart from whether its value is null.
        pluginDescriptor.addElement("project_id", false);
        pluginDescriptor.addElement("adjust_type", false);
        pluginDescriptor.addElement("requirement_text", false);
        pluginDescriptor.addElement("source_image_url", false);
        pluginDescriptor.addElement("preset_type", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Opens the event's structure; the matching endStructure runs only when decoding finishes
        // without an unknown index.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Only slot 8 of this table is read here, to fetch the serializer for the user_tags set;
        // getValue builds it on first use.
        Lazy[] lazySerializers = AICoverAdjustCreateEvent.childSerializers;

        // Every local starts as null, so an element the input leaves out reaches the constructor
        // as null with its presence bit clear.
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
        String type = null;
        String currentPage = null;
        String channel = null;
        String id = null;
        String projectId = null;
        String adjustType = null;
        String requirementText = null;
        String sourceImageUrl = null;
        String presetType = null;

        // Bit n is set once element n has been read; for input holding only uid and project_id the
        // mask ends as 0x0001 | 0x4000 = 0x4001.
        int bitMask = 0;
        boolean decoding = true;

        while (decoding) {
            // Indices arrive in whatever order the input holds them, not ascending, which is why
            // each case stands alone.
            int i = input.decodeElementIndex(descriptor);

            // -1 marks the end of the structure
            if (i == -1) {
                decoding = false;
                continue;
            }

            switch (i) {
                case 0:
                    // The current value of uid is passed as the previous value, so if the key
                    // appears twice the decoder receives what was read the first time.
                    uid = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, uid);
                    bitMask |= 0x0001;
                    break;
                case 1:
                    userType = (UserType) input.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    bitMask |= 0x0002;
                    break;
                case 2:
                    deviceId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                    bitMask |= 0x0004;
                    break;
                case 3:
                    groupName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, groupName);
                    bitMask |= 0x0008;
                    break;
                case 4:
                    // version, timestamp, platform, type, id and project_id are read as plain
                    // non-null strings; the other string elements go through a nullable wrapper.
                    version = input.decodeStringElement(descriptor, 4);
                    bitMask |= 0x0010;
                    break;
                case 5:
                    timestamp = input.decodeStringElement(descriptor, 5);
                    bitMask |= 0x0020;
                    break;
                case 6:
                    platform = input.decodeStringElement(descriptor, 6);
                    bitMask |= 0x0040;
                    break;
                case 7:
                    countryName = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, countryName);
                    bitMask |= 0x0080;
                    break;
                case 8:
                    // The unchecked cast relies on slot 8 of childSerializers holding a serializer
                    // whose result is a Set of strings.
                    userTags = (Set<String>) input.decodeNullableSerializableElement(
                            descriptor, 8, (KSerializer) lazySerializers[8].getValue(), userTags);
                    bitMask |= 0x0100;
                    break;
                case 9:
                    // doc_version decodes to a boxed Integer so that a null in the input can be
                    // kept.
                    docVersion = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, docVersion);
                    bitMask |= 0x0200;
                    break;
                case 10:
                    type = input.decodeStringElement(descriptor, 10);
                    bitMask |= 0x0400;
                    break;
                case 11:
                    currentPage = (String) input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, currentPage);
                    bitMask |= 0x0800;
                    break;
                case 12:
                    channel = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, channel);
                    bitMask |= 0x1000;
                    break;
                case 13:
                    id = input.decodeStringElement(descriptor, 13);
                    bitMask |= 0x2000;
                    break;
                case 14:
                    projectId = input.decodeStringElement(descriptor, 14);
                    bitMask |= 0x4000;
                    break;
                case 15:
                    adjustType = (String) input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, adjustType);
                    bitMask |= 0x8000;
                    break;
                case 16:
                    requirementText = (String) input.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, requirementText);
                    bitMask |= 0x10000;
                    break;
                case 17:
                    sourceImageUrl = (String) input.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, sourceImageUrl);
                    bitMask |= 0x20000;
                    break;
                case 18:
                    presetType = (String) input.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, presetType);
                    bitMask |= 0x40000;
                    break;
                // Any index outside 0 to 18 is passed to ErrorReporter and the method returns null
                // right away, skipping the steps below.
                default:
                    ErrorReporter.report(i);
                    return null;
            }
        }

        // Reached only after the decoder reports -1, closing the structure opened above.
        input.endStructure(descriptor);

        // The mask carries which of the 19 elements were read; the values follow in descriptor
        // order.
        return new AICoverAdjustCreateEvent(bitMask, uid, userType, deviceId, groupName,
                version, timestamp, platform, countryName, userTags, docVersion,
                type, currentPage, channel, id, projectId, adjustType,
                requirementText, sourceImageUrl, presetType);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value that is not an AICoverAdjustCreateEvent fails here with a ClassCastException.
        AICoverAdjustCreateEvent self = (AICoverAdjustCreateEvent) value;

        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Base UserInfo fields (indices 0-13)
        BaseUserInfo.write$Self(self, output, descriptor);

        // Additional fields (indices 14-18)
        output.encodeStringElement(descriptor, 14, self.projectId);

        // project_id above is written as a plain string, while elements 15 to 18 below are always
        // written through the nullable string serializer, even when their value is null.
        StringSerializer strSer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(descriptor, 15, strSer, self.adjustType);
        output.encodeNullableSerializableElement(descriptor, 16, strSer, self.requirementText);
        output.encodeNullableSerializableElement(descriptor, 17, strSer, self.sourceImageUrl);
        output.encodeNullableSerializableElement(descriptor, 18, strSer, self.presetType);

        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The event has no type parameters, so there are no serializers to supply.
        return EmptySerializers.EMPTY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The same lazy table as in deserialize; slot 8 supplies the element serializer for
        // user_tags.
        Lazy[] lazySerializers = AICoverAdjustCreateEvent.childSerializers;
        StringSerializer strSer = StringSerializer.INSTANCE;

        // Entries line up with descriptor indices 0 to 18; an entry wrapped by nullable accepts
        // null and a bare strSer does not, which mirrors the decode calls in deserialize.
        return new KSerializer[]{
                BuiltinSerializers.nullable(strSer),                                          // uid
                BuiltinSerializers.nullable(UserTypeSerializer.INSTANCE),                     // user_type
                BuiltinSerializers.nullable(strSer),                                          // device_id
                BuiltinSerializers.nullable(strSer),                                          // group_name
                strSer,                                                                       // version
                strSer,                                                                       // timestamp
                strSer,                                                                       // platform
                BuiltinSerializers.nullable(strSer),                                          // country_name
                BuiltinSerializers.nullable((KSerializer) lazySerializers[8].getValue()),     // user_tags
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),                          // doc_version
                strSer,                                                                       // type
                BuiltinSerializers.nullable(strSer),                                          // current_page
                BuiltinSerializers.nullable(strSer),                                          // channel
                strSer,                                                                       // id
                // Additional fields
                strSer,                                                                       // project_id
                BuiltinSerializers.nullable(strSer),                                          // adjust_type
                BuiltinSerializers.nullable(strSer),                                          // requirement_text
                BuiltinSerializers.nullable(strSer),                                          // source_image_url
                BuiltinSerializers.nullable(strSer)                                           // preset_type
        };
    }
}
