package unnamed;

import java.util.List;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Decodes an enum so that a name unknown to the descriptor gives defaultValue instead of failing.
 * Only JSON decoders get this. Other decoders and all encoding go straight to the delegate.
 */
public abstract class EnumWithDefaultSerializer<T extends Enum<T>> implements KSerializer<T> {
    public final KSerializer delegate;
    public final List values;
    public final Enum defaultValue;
    public final SerialDescriptor descriptor;

    /**
     * values must list the constants in the descriptor's element order, because decoding picks
     * from it by descriptor index.
     */
    public EnumWithDefaultSerializer(KSerializer serializer, List list, Enum defaultEnum) {
        serializer.getClass();
        list.getClass();
        defaultEnum.getClass();
        this.delegate = serializer;
        this.values = list;
        this.defaultValue = defaultEnum;
        this.descriptor = serializer.getDescriptor();
    }

    @Override
    public final T deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder;
        boolean z = decoder instanceof JsonDecoder;
        if (z) {
            jsonDecoder = (JsonDecoder) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            return (T) this.delegate.deserialize(decoder);
        }
        String str = JsonElementKt.getJsonPrimitive(jsonDecoder.decodeJsonElement()).getContent();
        int index = this.descriptor.getElementIndex(str);
        // -3 marks a name the descriptor does not know
        if (index == -3) {
            return (T) this.defaultValue;
        }
        // Any index other than -3 is used directly, so values must have an entry for it.
        return (T) this.values.get(index);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, T obj) {
        Enum value = (Enum) obj;
        value.getClass();
        this.delegate.serialize(encoder, value);
    }
}
