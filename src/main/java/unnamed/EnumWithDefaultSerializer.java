package unnamed;

import java.util.List;

/**
 * Decodes an enum so that a name unknown to the descriptor gives defaultValue instead of failing.
 * Only JSON decoders (lf7) get this. Other decoders and all encoding go straight to the delegate.
 */
public abstract class EnumWithDefaultSerializer implements th7 {
    public final th7 delegate;
    public final List values;
    public final Enum defaultValue;
    public final q2c descriptor;

    /**
     * values must list the constants in the descriptor's element order, because decoding picks
     * from it by descriptor index.
     */
    public EnumWithDefaultSerializer(th7 serializer, List list, Enum defaultEnum) {
        serializer.getClass();
        list.getClass();
        defaultEnum.getClass();
        this.delegate = serializer;
        this.values = list;
        this.defaultValue = defaultEnum;
        this.descriptor = serializer.getDescriptor();
    }

    @Override
    public final Object a(mf4 decoder) {
        lf7 jsonDecoder;
        boolean z = decoder instanceof lf7;
        if (z) {
            jsonDecoder = (lf7) decoder;
        } else {
            jsonDecoder = null;
        }
        if (jsonDecoder == null) {
            return (Enum) this.delegate.a(decoder);
        }
        String str = rf7.h(jsonDecoder.h()).b();
        int index = this.descriptor.c(str);
        // -3 marks a name the descriptor does not know
        if (index == -3) {
            return this.defaultValue;
        }
        // Any index other than -3 is used directly, so values must have an entry for it.
        return (Enum) this.values.get(index);
    }

    @Override
    public final q2c getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object obj) {
        Enum value = (Enum) obj;
        value.getClass();
        this.delegate.b(encoder, value);
    }
}
