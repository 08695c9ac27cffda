/*
 * kotlinx.serialization serializer for UserBehaviorTrackingResponse, with a three-element
 * descriptor built once in the static initializer. deserialize loops over element indices, records
 * each one read in a three-bit mask, and rejects input that lacks the required event_type. It then
 * fills a fresh response through its no-argument constructor. serialize always writes event_type
 * and writes the two optional fields only when they are non-null or the encoder requests defaults.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UserBehaviorTrackingResponseSerializer implements GeneratedSerializer {
    public static final UserBehaviorTrackingResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new UserBehaviorTrackingResponseSerializer();
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.webview.response.UserBehaviorTrackingResponse", INSTANCE, 3);
        descriptorBuilder.addElement("event_type", false);
        descriptorBuilder.addElement("user_behavior_tracking_id", true);
        descriptorBuilder.addElement("event_count", true);
        // event_type is required (added with false); user_behavior_tracking_id and event_count are
        // optional.
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder objectDecoder) {
        SerialDescriptor selfDescriptor = descriptor;
        CompositeDecoder reader = objectDecoder.beginStructure(selfDescriptor);
        boolean reading = true;
        int fieldIndex;
        // Bits 0b001, 0b010 and 0b100 record indices 0, 1 and 2; for example, input with
        // event_type and event_count gives 0b101, which is 5.
        int bitFlag = 0;
        String eventType = null;
        String userBehaviorTrackingId = null;
        Integer eventCount = null;
        while (reading) {
            fieldIndex = reader.decodeElementIndex(selfDescriptor);
            if (fieldIndex == -1) {
                reading = false;
            } else if (fieldIndex == 0) {
                eventType = reader.decodeStringElement(selfDescriptor, 0);
                bitFlag = bitFlag | 0b001;
            } else if (fieldIndex == 1) {
                userBehaviorTrackingId = (String) reader.decodeNullableSerializableElement(selfDescriptor, 1, StringSerializer.INSTANCE, userBehaviorTrackingId);
                bitFlag = bitFlag | 0b010;
            } else if (fieldIndex == 2) {
                eventCount = (Integer) reader.decodeNullableSerializableElement(selfDescriptor, 2, IntSerializer.INSTANCE, eventCount);
                bitFlag = bitFlag | 0b100;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(fieldIndex);
            }
        }
        reader.endStructure(selfDescriptor);
        // Without event_type, for example bitFlag 0b110, the masked value is 0 and
        // throwMissingFieldException reports the missing field from the flags and the required
        // mask.
        if (0b001 != (bitFlag & 0b001)) {
            PluginExceptionsKt.throwMissingFieldException(bitFlag, 0b001, UserBehaviorTrackingResponseSerializer.descriptor);
            throw null;
        }
        UserBehaviorTrackingResponse result = new UserBehaviorTrackingResponse();
        result.eventType = eventType;
        // An absent optional field ends up null either way, since its local was never assigned.
        if ((bitFlag & 0b010) == 0) {
            result.userBehaviorTrackingId = null;
        } else {
            result.userBehaviorTrackingId = userBehaviorTrackingId;
        }
        if ((bitFlag & 0b100) == 0) {
            result.eventCount = null;
        } else {
            result.eventCount = eventCount;
        }
        return result;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UserBehaviorTrackingResponse obj = (UserBehaviorTrackingResponse) value;
        // Throws NullPointerException before anything is written when value is null.
        obj.getClass();
        SerialDescriptor selfDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(selfDescriptor);
        writer.encodeStringElement(selfDescriptor, 0, obj.eventType);
        Integer eventCount = obj.eventCount;
        String userBehaviorTrackingId = obj.userBehaviorTrackingId;
        // A null optional field is omitted unless the encoder asks for default values at that
        // index; a non-null one is always written.
        if (writer.shouldEncodeElementDefault(selfDescriptor, 1)
                || userBehaviorTrackingId != null) {
            writer.encodeNullableSerializableElement(selfDescriptor, 1, StringSerializer.INSTANCE, userBehaviorTrackingId);
        }
        if (writer.shouldEncodeElementDefault(selfDescriptor, 2)
                || eventCount != null) {
            writer.encodeNullableSerializableElement(selfDescriptor, 2, IntSerializer.INSTANCE, eventCount);
        }
        writer.endStructure(selfDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Order matches descriptor indices 0, 1 and 2, with the two optional elements wrapped as
        // nullable.
        return new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
