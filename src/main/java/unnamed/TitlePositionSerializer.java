/*
 * Converts a TitlePosition to and from a kotlinx.serialization format as a structure of six
 * elements: two ints, charStartIndex and charEndIndex, then four floats, x, y, top and bottom.
 * Every element is optional: deserialize sets any element the input lacks to 0, and serialize
 * leaves out elements equal to 0 unless the format asks for defaults. Element indexes 0 to 5 tie
 * the descriptor, childSerializers and both methods together, so all four must change together.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.FloatSerializer;

public final class TitlePositionSerializer implements GeneratedSerializer {
    public static final TitlePositionSerializer INSTANCE = new TitlePositionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The six elements are marked optional, so inputs may omit any of them, and their order
        // here fixes their indexes.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.Title.TitlePosition", INSTANCE, 6);
        generatedDescriptor.addElement("charStartIndex", true);
        generatedDescriptor.addElement("charEndIndex", true);
        generatedDescriptor.addElement("x", true);
        generatedDescriptor.addElement("y", true);
        generatedDescriptor.addElement("top", true);
        generatedDescriptor.addElement("bottom", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TitlePositionSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        boolean reading = true;
        int charStartIndex = 0;
        int charEndIndex = 0;
        // readMask records which elements arrived, one bit per index from 1 for index 0 up to 32
        // for index 5; e.g. input with only x and top sets 4 | 16 = 20.
        int readMask = 0;
        float x = 0.0f;
        float y = 0.0f;
        float top = 0.0f;
        float bottom = 0.0f;
        while (reading) {
            // decodeElementIndex returns the next element's index, or -1 once the structure has no
            // more elements.
            int serializedSize = reader.decodeElementIndex(descriptor);
            switch (serializedSize) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    charStartIndex = reader.decodeIntElement(descriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    charEndIndex = reader.decodeIntElement(descriptor, 1);
                    readMask |= 2;
                    break;
                case 2:
                    x = reader.decodeFloatElement(descriptor, 2);
                    readMask |= 4;
                    break;
                case 3:
                    y = reader.decodeFloatElement(descriptor, 3);
                    readMask |= 8;
                    break;
                case 4:
                    top = reader.decodeFloatElement(descriptor, 4);
                    readMask |= 16;
                    break;
                case 5:
                    bottom = reader.decodeFloatElement(descriptor, 5);
                    readMask |= 32;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(serializedSize);
            }
        }
        // The decoder's structure is ended before the result is built.
        reader.endStructure(descriptor);
        TitlePosition position = new TitlePosition();
        // A clear bit means the element was absent and the field is set to 0; e.g. readMask 20
        // takes x and top from input and sets the rest to 0.
        if ((readMask & 1) == 0) {
            position.charStartIndex = 0;
        } else {
            position.charStartIndex = charStartIndex;
        }
        if ((readMask & 2) == 0) {
            position.charEndIndex = 0;
        } else {
            position.charEndIndex = charEndIndex;
        }
        if ((readMask & 4) == 0) {
            position.x = 0.0f;
        } else {
            position.x = x;
        }
        if ((readMask & 8) == 0) {
            position.y = 0.0f;
        } else {
            position.y = y;
        }
        if ((readMask & 16) == 0) {
            position.top = 0.0f;
        } else {
            position.top = top;
        }
        if ((readMask & 32) == 0) {
            position.bottom = 0.0f;
        } else {
            position.bottom = bottom;
        }
        return position;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TitlePosition takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element order: IntValueSerializer for indexes 0 and 1,
        // FloatSerializer for 2 to 5.
        return new KSerializer[]{IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TitlePosition position = (TitlePosition) value;

        float bottom = position.bottom;
        float top = position.top;
        int charEndIndex = position.charEndIndex;
        int charStartIndex = position.charStartIndex;
        SerialDescriptor serialDesc = TitlePositionSerializer.descriptor;
        CompositeEncoder structured = encoder.beginStructure(serialDesc);
        // Each element is written only if it differs from 0 or the encoder asks for defaults; e.g.
        // x = 12.5 with the rest 0 writes only x.
        if (structured.shouldEncodeElementDefault(serialDesc, 0) || charStartIndex != 0) {
            structured.encodeIntElement(serialDesc, 0, charStartIndex);
        }
        if (structured.shouldEncodeElementDefault(serialDesc, 1) || charEndIndex != 0) {
            structured.encodeIntElement(serialDesc, 1, charEndIndex);
        }
        // Float.compare treats -0.0f and NaN as different from 0.0f, so both of those values are
        // written.
        if (structured.shouldEncodeElementDefault(serialDesc, 2) || Float.compare(position.x, 0.0f) != 0) {
            structured.encodeFloatElement(serialDesc, 2, position.x);
        }
        if (structured.shouldEncodeElementDefault(serialDesc, 3) || Float.compare(position.y, 0.0f) != 0) {
            structured.encodeFloatElement(serialDesc, 3, position.y);
        }
        if (structured.shouldEncodeElementDefault(serialDesc, 4) || Float.compare(top, 0.0f) != 0) {
            structured.encodeFloatElement(serialDesc, 4, top);
        }
        if (structured.shouldEncodeElementDefault(serialDesc, 5) || Float.compare(bottom, 0.0f) != 0) {
            structured.encodeFloatElement(serialDesc, 5, bottom);
        }
        structured.endStructure(serialDesc);
    }
}
