/*
 * Converts the RectF surrogate to and from a kotlinx structure of four optional float elements:
 * left, top, right and bottom. deserialize starts every coordinate at 0.0f, overwrites those
 * present in the input and records them in a bit mask, which is passed last to the RectFSurrogate
 * constructor. serialize writes a coordinate only when it differs from 0.0f or when the encoder
 * asks for default values.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class RectFSerializer implements GeneratedSerializer {
    public static final RectFSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RectFSerializer obj = new RectFSerializer();
        INSTANCE = obj;
        // The element order here fixes indices 0 to 3, which both the branches in deserialize and
        // childSerializers follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.util.kxjson.RectFSerializer.Surrogate", obj, 4);
        pluginGeneratedSerialDescriptor.addElement("left", true);
        pluginGeneratedSerialDescriptor.addElement("top", true);
        pluginGeneratedSerialDescriptor.addElement("right", true);
        pluginGeneratedSerialDescriptor.addElement("bottom", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int elementIndex;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder fieldDecoder = decoder.beginStructure(serialDesc);
        boolean hasField = true;
        // Absent coordinates keep 0.0f, the same value that serialize treats as a default it may
        // omit.
        float left = 0.0f;
        float top = 0.0f;
        float right = 0.0f;
        float bottom = 0.0f;
        // Bit n marks element n as read. For example, input with only top and bottom gives 2 | 8 =
        // 10.
        int mask = 0;
        while (hasField) {
            elementIndex = fieldDecoder.decodeElementIndex(serialDesc);
            if (elementIndex == -1) {
                hasField = false;
            }
            else if (elementIndex == 0) {
                left = fieldDecoder.decodeFloatElement(serialDesc, 0);
                mask |= 1;
            }
            else if (elementIndex == 1) {
                top = fieldDecoder.decodeFloatElement(serialDesc, 1);
                mask |= 2;
            }
            else if (elementIndex == 2) {
                right = fieldDecoder.decodeFloatElement(serialDesc, 2);
                mask |= 4;
            }
            else if (elementIndex == 3) {
                bottom = fieldDecoder.decodeFloatElement(serialDesc, 3);
                mask |= 8;
            }
            else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(elementIndex);
            }
        }
        fieldDecoder.endStructure(serialDesc);
        // Unlike AnalyticMetadata, this constructor takes the mask after the four values.
        return new RectFSurrogate(left, top, right, bottom, mask);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RectFSurrogate surrogate = (RectFSurrogate) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        float left = surrogate.left;
        float right = surrogate.right;
        float top = surrogate.top;
        float bottom = surrogate.bottom;
        // Float.compare separates -0.0f from 0.0f and counts NaN as nonzero. So -0.0f and NaN are
        // always written, while exactly 0.0f is skipped unless shouldEncodeElementDefault returns
        // true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || Float.compare(left, 0.0f) != 0) {
            output.encodeFloatElement(serialDesc, 0, left);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || Float.compare(top, 0.0f) != 0) {
            output.encodeFloatElement(serialDesc, 1, top);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || Float.compare(right, 0.0f) != 0) {
            output.encodeFloatElement(serialDesc, 2, right);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || Float.compare(bottom, 0.0f) != 0) {
            output.encodeFloatElement(serialDesc, 3, bottom);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single FloatSerializer instance fills all four slots in descriptor order.
        KSerializer[] serializers = new KSerializer[4];
        KSerializer serializer = FloatSerializer.INSTANCE;
        serializers[0] = serializer;
        serializers[1] = serializer;
        serializers[2] = serializer;
        serializers[3] = serializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
