/*
 * Reads and writes a TimelineTitleRoute as a structure of four elements: a nullable elementId
 * string and three booleans, described by a descriptor built once in the static block. deserialize
 * takes elements in whatever order the decoder reports them and records each index seen in a bit
 * mask that is handed to the route. serialize writes an element only when it holds a non-null or
 * true value or the format asks for defaults. The element order in the descriptor, in
 * childSerializers and in the index checks must all agree.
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

public final class TitleSettingsArgsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final TitleSettingsArgsSerializer INSTANCE = new TitleSettingsArgsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor2);
        boolean reading = true;
        // Bit n is set when element n was read: a payload with only initialStyle and
        // returnToTimeline gives 2 | 8 = 10, and the two absent fields keep null and false here.
        int seenMask = 0;
        boolean initialStyle = false;
        boolean initialTemplate = false;
        boolean returnToTimeline = false;
        String elementId = null;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier elementId is passed as the previous value, which matters only if the
                // key occurs twice.
                elementId = reader.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, elementId);
                seenMask |= 1;
            } else if (index == 1) {
                initialStyle = reader.decodeBooleanElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                initialTemplate = reader.decodeBooleanElement(descriptor2, 2);
                seenMask |= 4;
            } else if (index == 3) {
                returnToTimeline = reader.decodeBooleanElement(descriptor2, 3);
                seenMask |= 8;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        reader.endStructure(descriptor2);
        return new TimelineTitleRoute(seenMask, elementId, initialStyle, initialTemplate, returnToTimeline);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimelineTitleRoute route = (TimelineTitleRoute) value;
        boolean returnToTimeline = route.returnToTimeline;
        boolean initialTemplate = route.initialTemplate;
        boolean initialStyle = route.initialStyle;
        String elementId = route.elementId;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);

        // A null elementId and false booleans are skipped unless the format asks for defaults, so
        // a route with only returnToTimeline true writes just element 3.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || elementId != null) {
            output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, elementId);
        }

        if (output.shouldEncodeElementDefault(descriptor2, 1) || initialStyle) {
            output.encodeBooleanElement(descriptor2, 1, initialStyle);
        }

        if (output.shouldEncodeElementDefault(descriptor2, 2) || initialTemplate) {
            output.encodeBooleanElement(descriptor2, 2, initialTemplate);
        }

        if (output.shouldEncodeElementDefault(descriptor2, 3) || returnToTimeline) {
            output.encodeBooleanElement(descriptor2, 3, returnToTimeline);
        }

        output.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so this returns an empty serializer array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: index 0 is a nullable string, followed by three booleans.
        KSerializer elementIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{elementIdSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.videoeditor.ui.workspace.title.TitleSettingsArgs", INSTANCE, 4);
        // Each element is marked optional, which lets deserialize accept input that lacks it.
        generatedDescriptor.addElement("elementId", true);
        generatedDescriptor.addElement("initialStyle", true);
        generatedDescriptor.addElement("initialTemplate", true);
        generatedDescriptor.addElement("returnToTimeline", true);
        descriptor = generatedDescriptor;
    }
}
