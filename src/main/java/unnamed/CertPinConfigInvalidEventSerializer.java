/*
 * Converts CertPinConfigInvalidEvent to and from the ValueDecoder and ValueEncoder structure API
 * using a sixteen-element descriptor: fourteen optional elements followed by reason and raw_len,
 * which are required. deserialize reads elements in whatever order the decoder reports them. It
 * keeps each value in a local and sets one bit per index in a mask, then passes the mask and all
 * values to the event constructor. serialize hands the event to BiEvent.write$Self first and then
 * writes reason and raw_len itself. childSerializers lists one serializer per element in index
 * order, and element 8 comes from the event's lazily resolved childSerializers array in both
 * directions.
 */
package unnamed;

import com.rennovel.foundation.bi.BiEvent;
import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.android.bi.CertPinConfigInvalidEvent;

import java.util.Set;

import kotlin.Lazy;

public final class CertPinConfigInvalidEventSerializer implements ClassSerializer {

    /**
     * INSTANCE is initialised before the static block, so the descriptor is built with a non-null
     * INSTANCE.
     */
    public static final CertPinConfigInvalidEventSerializer INSTANCE = new CertPinConfigInvalidEventSerializer();

    private static final TypeDescriptor descriptor;

    static {
        // The count 16 matches the sixteen addElement calls below and the indices 0 to 15 handled
        // in deserialize.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.rennovel.vlogger.android.bi.CertPinConfigInvalidEvent", INSTANCE, 16);
        generated.addElement("uid", true);
        generated.addElement("user_type", true);
        generated.addElement("device_id", true);
        generated.addElement("group_name", true);
        generated.addElement("version", true);
        generated.addElement("timestamp", true);
        generated.addElement("platform", true);
        generated.addElement("country_name", true);
        generated.addElement("user_tags", true);
        generated.addElement("doc_version", true);
        generated.addElement("type", true);
        generated.addElement("current_page", true);
        generated.addElement("channel", true);
        generated.addElement("id", true);
        // reason and raw_len are the only elements marked required; every earlier element is
        // optional.
        generated.addElement("reason", false);
        generated.addElement("raw_len", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = CertPinConfigInvalidEventSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        // Only entry 8 of this lazy array is used here, for user_tags.
        Lazy[] childSerializers = CertPinConfigInvalidEvent.childSerializers;
        String channel = null;
        String currentPage = null;
        Integer docVersion = null;
        Set userTags = null;
        int running = 1;
        String countryName = null;
        int seen = 0;
        String uid = null;
        UserType userType = null;
        String deviceId = null;
        String groupName = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String eventType = null;
        String id = null;
        String reason = null;
        // rawLen starts at 0 and stays 0 when raw_len never appears; seen then lacks bit 0x8000.
        int rawLen = 0;
        while (running != 0) {
            int index = input.decodeElementIndex(descriptor);
            // Bit n of seen stands for element n; input with uid, version and reason gives 0x1 |
            // 0x10 | 0x4000 = 0x4011.
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    uid = (String) input.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, uid);
                    seen |= 1;
                    break;
                case 1:
                    userType = (UserType) input.decodeNullableSerializableElement(descriptor, 1, UserTypeSerializer.INSTANCE, userType);
                    seen |= 2;
                    break;
                case 2:
                    deviceId = (String) input.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, deviceId);
                    seen |= 4;
                    break;
                case 3:
                    groupName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, groupName);
                    seen |= 8;
                    break;
                case 4:
                    // version, timestamp, platform, type, id and reason are read as plain strings,
                    // while the other string elements use the nullable path with
                    // StringValueSerializer.
                    version = input.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    timestamp = input.decodeStringElement(descriptor, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    platform = input.decodeStringElement(descriptor, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    countryName = (String) input.decodeNullableSerializableElement(descriptor, 7, StringValueSerializer.INSTANCE, countryName);
                    seen |= 0x80;
                    break;
                case 8:
                    // The Lazy entry is resolved with getValue at the point of use.
                    userTags = (Set) input.decodeNullableSerializableElement(descriptor, 8, (ValueSerializer) childSerializers[8].getValue(), userTags);
                    seen |= 0x100;
                    break;
                case 9:
                    docVersion = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntValueSerializer.INSTANCE, docVersion);
                    seen |= 0x200;
                    break;
                case 10:
                    eventType = input.decodeStringElement(descriptor, 10);
                    seen |= 0x400;
                    break;
                case 11:
                    currentPage = (String) input.decodeNullableSerializableElement(descriptor, 11, StringValueSerializer.INSTANCE, currentPage);
                    seen |= 0x800;
                    break;
                case 12:
                    channel = (String) input.decodeNullableSerializableElement(descriptor, 12, StringValueSerializer.INSTANCE, channel);
                    seen |= 0x1000;
                    break;
                case 13:
                    id = input.decodeStringElement(descriptor, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    reason = input.decodeStringElement(descriptor, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    rawLen = input.decodeIntElement(descriptor, 15);
                    seen |= 0x8000;
                    break;
                default:
                    // SerialErrors.unknownField receives the unexpected index; if it returns,
                    // deserialize returns null instead of an event.
                    SerialErrors.unknownField(index);
                    return null;
            }
        }
        // The structure is closed only after the decoder reports -1, and the event is built
        // afterwards.
        input.endStructure(descriptor);
        return new CertPinConfigInvalidEvent(seen, uid, userType, deviceId, groupName, version, timestamp, platform,
                countryName, userTags, docVersion, eventType, currentPage, channel, id, reason, rawLen);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CertPinConfigInvalidEvent event = (CertPinConfigInvalidEvent) value;
        TypeDescriptor descriptor = CertPinConfigInvalidEventSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        // BiEvent.write$Self gets the same encoder and descriptor first; only elements 14 and 15
        // are written directly here.
        BiEvent.write$Self(event, output, descriptor);
        output.encodeStringElement(descriptor, 14, event.reason);
        // encodeIntElement takes (descriptor, index, value), like encodeStringElement's
        // (descriptor, index, value).
        output.encodeIntElement(descriptor, 15, event.rawLen);
        output.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        Lazy[] childSerializers = CertPinConfigInvalidEvent.childSerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        ValueSerializer uidSerializer = SerializerUtils.nullable(stringSerializer);
        ValueSerializer userTypeSerializer = SerializerUtils.nullable(UserTypeSerializer.INSTANCE);
        ValueSerializer deviceIdSerializer = SerializerUtils.nullable(stringSerializer);
        ValueSerializer groupNameSerializer = SerializerUtils.nullable(stringSerializer);
        ValueSerializer countryNameSerializer = SerializerUtils.nullable(stringSerializer);
        ValueSerializer userTagsSerializer = SerializerUtils.nullable((ValueSerializer) childSerializers[8].getValue());
        IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
        // Positions follow descriptor indices. The non-null strings at 4, 5, 6, 10, 13 and 14 and
        // the plain int at 15 are used as is, and every other element is wrapped with
        // SerializerUtils.nullable.
        return new ValueSerializer[]{uidSerializer, userTypeSerializer, deviceIdSerializer, groupNameSerializer,
                stringSerializer, stringSerializer, stringSerializer, countryNameSerializer, userTagsSerializer,
                SerializerUtils.nullable(intSerializer), stringSerializer, SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(stringSerializer), stringSerializer, stringSerializer, intSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
