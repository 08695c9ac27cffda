package unnamed;

/**
 * Nullable wrapper around the polymorphic ActionConfig serializer: JSON null, non-object elements
 * and objects that fail to decode all read back as null.
 */
public final class ActionConfigSerializer implements Serializer {
    public static final ActionConfigSerializer INSTANCE = new ActionConfigSerializer();
    public static final NullableDescriptor descriptor;

    static {
        descriptor = new NullableDescriptor(PolymorphicActionConfigSerializer.INSTANCE.descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only works with a ResultCodec decoder; any other decoder fails with ClassCastException.
        ResultCodec jsonDecoder = (ResultCodec) decoder;
        JsonElement jsonElement = jsonDecoder.getDescriptor();
        if (!(jsonElement instanceof JsonNull)) {
            JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            if (jsonObject != null) {
                try {
                    return (ActionConfig) jsonDecoder.getSchema2().decodeFromJsonElement(PolymorphicActionConfigSerializer.INSTANCE, jsonObject);
                } catch (SerializationException e) {
                    Logger5.log(LogCategory.Util, "Unexpected ActionConfig: " + jsonObject.content.keySet());
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        ActionConfig actionConfig = (ActionConfig) value;
        if (actionConfig == null) {
            encoder.encodeNull();
        } else {
            ((TreeEncoder) encoder).encodeSerializableValue(PolymorphicActionConfigSerializer.INSTANCE, actionConfig);
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
