package unnamed;

import java.util.List;

public final class AppIconConfigSerializer implements ParentTreeNode {
    public static final AppIconConfigSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Object decode(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReader = decoder.c(typeDescriptor);
        Object obj = null;
        List list = null;
        boolean z = true;
        int i = 0;
        // getSerializedSize yields the next element index. -1 ends the loop, 0 is code and 1 is
        // data. Any other index goes to UnknownFieldHandler, and decode then returns null.
        while (z) {
            int serializedSize = fieldReader.getSerializedSize(typeDescriptor);
            if (serializedSize == -1) {
                z = false;
            } else if (serializedSize == 0) {
                // The previous value is passed in, so a repeated element is read against what was
                // already decoded.
                obj = fieldReader.readMessage(typeDescriptor, 0, fa7.a, obj);
                // Bits in i record which fields appeared, e.g. only data gives i = 2 and both give
                // i = 3. The constructor receives this mask.
                i |= 1;
            } else if (serializedSize != 1) {
                UnknownFieldHandler.handle(serializedSize);
                return null;
            } else {
                list = (List)fieldReader.readMessage(typeDescriptor, 1, (th7)AppIconConfig.childSerializers[1].getValue(), list);
                i |= 2;
            }
        }
        // Runs only after the loop reaches -1. The early null return skips it.
        fieldReader.clear(typeDescriptor);
        return new AppIconConfig(i, (Integer)obj, list);
    }

    @Override
    public final void encode(SerialEncoder encoder, Object obj) {
        AppIconConfig value = (AppIconConfig)obj;
        value.getClass();
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder compositeEncoder = encoder.beginStructure(typeDescriptor);
        // Both elements are always written, even when null, in index order 0 then 1 to match the
        // descriptor.
        compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 0, fa7.a, value.code);
        compositeEncoder.encodeNullableSerializableElement(typeDescriptor, 1, (th7)AppIconConfig.childSerializers[1].getValue(), value.data);
        compositeEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final th7[] typeSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final th7[] elementSerializers() {
        return new th7[]{
            CoroutineUtils.asSharedIfNeeded(fa7.a),
            CoroutineUtils.asSharedIfNeeded((th7)AppIconConfig.childSerializers[1].getValue())
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AppIconConfigSerializer appIconConfigSerializer = new AppIconConfigSerializer();
        INSTANCE = appIconConfigSerializer;
        // Element names and their order set indices 0 and 1, which decode and encode rely on. Keep
        // all three in sync.
        a8a serialDescriptor = new a8a("com.rennovel.foundation.network.response.AppIconConfig", appIconConfigSerializer, 2);
        serialDescriptor.j("code", false);
        serialDescriptor.j("data", false);
        descriptor = serialDescriptor;
    }
}
