/*
 * Converts KeywordSettingsArgs to and from a kotlinx.serialization structure of four optional
 * elements: a nullable elementId string and three booleans. deserialize accepts elements in
 * whatever order the decoder reports them, records each index it sees as one bit of a mask, and
 * passes the mask and the values to the KeywordSettingsArgs constructor. serialize writes an
 * element only when it differs from null or false, or when the format asks for defaults. Both
 * directions use the one descriptor built in the static initializer, whose element order fixes the
 * indices 0 to 3 used everywhere else.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class KeywordSettingsArgsSerializer implements GeneratedSerializer {
    public static final KeywordSettingsArgsSerializer INSTANCE = new KeywordSettingsArgsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = KeywordSettingsArgsSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        boolean loop = true;
        String elementId = null;
        boolean initialStyle = false;
        boolean initialTemplate = false;
        boolean returnToTimeline = false;
        // Bit i is set once element i has been decoded. For example, a payload holding only
        // elementId and returnToTimeline gives 1 | 8 = 9.
        int bitMask = 0;
        while (loop) {
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            int index = decoder2.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                returnToTimeline = decoder2.decodeBooleanElement(descriptor, 3);
                                bitMask |= 8;
                            } else {
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            initialTemplate = decoder2.decodeBooleanElement(descriptor, 2);
                            bitMask |= 4;
                        }
                    } else {
                        initialStyle = decoder2.decodeBooleanElement(descriptor, 1);
                        bitMask |= 2;
                    }
                } else {
                    // The current elementId is passed in as the previous value, so a repeated
                    // index 0 is decoded with the earlier value at hand.
                    elementId = decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, elementId);
                    bitMask |= 1;
                }
            } else {
                boolean loop2 = false;
                loop = loop2;
            }
        }
        // Runs only after the decoder has reported -1, and closes the structure that
        // beginStructure opened above.
        decoder2.endStructure(descriptor);
        return new KeywordSettingsArgs(bitMask, elementId, initialStyle, initialTemplate, returnToTimeline);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        KeywordSettingsArgs self = (KeywordSettingsArgs) value;
        // Throws NullPointerException for a null value, and the cast above throws
        // ClassCastException for any other type, before anything is encoded.
        self.getClass();
        boolean returnToTimeline = self.returnToTimeline;
        boolean initialTemplate = self.initialTemplate;
        boolean initialStyle = self.initialStyle;
        String elementId = self.elementId;
        SerialDescriptor descriptor = KeywordSettingsArgsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null elementId is left out unless the format asks for defaults, so on decode bit 1
        // stays clear and elementId stays null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || elementId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, elementId);
        }
        // Each boolean follows the same rule: false is written only when defaults are requested,
        // and true is always written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || initialStyle) {
            output.encodeBooleanElement(descriptor, 1, initialStyle);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || initialTemplate) {
            output.encodeBooleanElement(descriptor, 2, initialTemplate);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || returnToTimeline) {
            output.encodeBooleanElement(descriptor, 3, returnToTimeline);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor indices: the nullable string at 0 and the three booleans
        // at 1, 2 and 3.
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{nullableStringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Four elements, each added with the optional flag true, which fits the mask-based decode
        // where any element may be absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.videoeditor.ui.workspace.keyword.KeywordSettingsArgs", INSTANCE, 4);
        // The order of these addElement calls fixes the indices that deserialize switches on and
        // that serialize writes to.
        pluginGeneratedSerialDescriptor.addElement("elementId", true);
        pluginGeneratedSerialDescriptor.addElement("initialStyle", true);
        pluginGeneratedSerialDescriptor.addElement("initialTemplate", true);
        pluginGeneratedSerialDescriptor.addElement("returnToTimeline", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
