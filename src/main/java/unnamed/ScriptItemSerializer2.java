/*
 * Writes a ScriptItem into a JSON encoder as an embedded element and refuses decoding. The item is
 * first encoded to a string with the JSON format from DateSerializerModule, then parsed with the
 * encoder's own JSON instance so it is emitted as a tree rather than as a quoted string.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.ScriptItem;

public final class ScriptItemSerializer2 implements Serializer {
    public static final ScriptItemSerializer2 INSTANCE = new ScriptItemSerializer2();
    /**
     * The JsonElement descriptor is used because the output is a JSON element, not a ScriptItem
     * structure.
     */
    public static final TypeDescriptor descriptor = JsonElement.Companion.serializer().getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("EditingSession.script BI serialization is encode-only");
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(SerialEncoder serialEncoder, Object value) {
        ScriptItem scriptItem = (ScriptItem) value;
        scriptItem.getClass();
        // This cast ties the serializer to JSON encoders, and any other encoder fails with
        // ClassCastException.
        JsonSerialEncoder jsonSerialEncoder = (JsonSerialEncoder) serialEncoder;
        String str = null;
        try {
            JsonFormat json = DateSerializerModule.lazyDefaultValue;
            json.getClass();
            str = json.encodeToString((Serializer) ScriptItem.Companion.serializer(), scriptItem);
        } catch (SerializationException e) {
            CameraHelpers.reportWithDetail("Failed to serialize ", ScriptItem.class, " object to JSON: ", e, LogCategory.Util);
        } catch (IllegalArgumentException e2) {
            CameraHelpers.reportIllegalArgument("Failed to serialize ", ScriptItem.class, " object to JSON: ", e2, LogCategory.Util);
        }
        // After a reported encoding failure an empty object is written instead.
        if (str == null) {
            str = "{}";
        }
        jsonSerialEncoder.encodeJsonElement(jsonSerialEncoder.getJson().parseToJsonElement(str));
    }
}
