package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * The element indices 0 to 3 must match the addElement order, the read branches and getChildren.
 * task_status is the only element not marked optional.
 */
public final class PwDetectionStatusSerializer implements ParentTreeNode {
    public static final PwDetectionStatusSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        PwDetectionStatusSerializer pwDetectionStatusSerializer = new PwDetectionStatusSerializer();
        INSTANCE = pwDetectionStatusSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.prohibitedword.PwDetectionStatusResponse", pwDetectionStatusSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("task_status", false);
        pluginGeneratedSerialDescriptor.addElement("hits", true);
        pluginGeneratedSerialDescriptor.addElement("error_code", true);
        pluginGeneratedSerialDescriptor.addElement("error_message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader reader = decoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = PwDetectionStatusResponse.childSerializers;
        boolean reading = true;
        // One bit is set per element read: bit 0 task_status, bit 1 hits, bit 2 error_code, bit 3
        // error_message. For example, task_status and error_code only give mask 5.
        int mask = 0;
        String taskStatus = null;
        String errorCode = null;
        String errorMessage = null;
        List hits = null;
        while (reading) {
            // The decoder yields the next element index, and -1 ends the structure.
            int index = reader.getSerializedSize(typeDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                taskStatus = reader.readString(typeDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previous value is passed in, so a repeated element is merged with or
                // replaces the earlier one, as the serializer decides.
                hits = (List) reader.readMessage(typeDescriptor, 1, (Serializer) lazyArr[1].getValue(), hits);
                mask |= 2;
            } else if (index == 2) {
                errorCode = (String) reader.readMessage(typeDescriptor, 2, StringSerializer.INSTANCE, errorCode);
                mask |= 4;
            } else if (index == 3) {
                errorMessage = (String) reader.readMessage(typeDescriptor, 3, StringSerializer.INSTANCE, errorMessage);
                mask |= 8;
            } else {
                // An unknown index stops decoding and returns null.
                UnknownFieldHandler.unknownIndex(index);
                return null;
            }
        }
        reader.clear(typeDescriptor);
        return new PwDetectionStatusResponse(mask, taskStatus, errorCode, errorMessage, hits);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object obj) {
        PwDetectionStatusResponse value = (PwDetectionStatusResponse) obj;
        value.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder output = encoder.beginStructure(typeDescriptor);
        Lazy[] lazyArr = PwDetectionStatusResponse.childSerializers;
        String str = value.taskStatus;
        output.encodeString(typeDescriptor, 0, str);
        List list = value.hits;
        // Optional elements are written when non-null, or whenever the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(typeDescriptor) || list != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 1, (Serializer) lazyArr[1].getValue(), list);
        }
        String str2 = value.errorCode;
        if (output.shouldEncodeElementDefault(typeDescriptor) || str2 != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        String str3 = value.errorMessage;
        if (output.shouldEncodeElementDefault(typeDescriptor) || str3 != null) {
            output.encodeNullableSerializableElement(typeDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        output.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] getChildren() {
        Lazy[] lazyArr = PwDetectionStatusResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 1 uses the lazily created list serializer, and the three optional elements are
        // wrapped as nullable.
        return new Serializer[]{stringSerializer, CoroutineUtils.asSharedIfNeeded((Serializer) lazyArr[1].getValue()), CoroutineUtils.asSharedIfNeeded(stringSerializer), CoroutineUtils.asSharedIfNeeded(stringSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
