package unnamed;

/**
 * Serializer for VipBenefitButtonAction: six nullable strings, with every element optional.
 */
public final class VipBenefitButtonActionSerializer
implements cc6 {
    public static final VipBenefitButtonActionSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        VipBenefitButtonActionSerializer vipBenefitButtonActionSerializer;
        INSTANCE = vipBenefitButtonActionSerializer = new VipBenefitButtonActionSerializer();
        // Declaration order fixes the indices: 0 action_type, 1 url, 2 app_link, 3 miniapp_id, 4
        // path, 5 web_content. The read switch, the write calls and d() depend on it.
        a8a serialDescriptor = new a8a("com.rennovel.foundation.network.response.VipBenefitButtonAction", (cc6)vipBenefitButtonActionSerializer, 6);
        serialDescriptor.j("action_type", true);
        serialDescriptor.j("url", true);
        serialDescriptor.j("app_link", true);
        serialDescriptor.j("miniapp_id", true);
        serialDescriptor.j("path", true);
        serialDescriptor.j("web_content", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        FieldReader fieldReader = decoder.c(typeDescriptor);
        // Locals by element index: object3 is 0, object2 is 1, object4 is 2, object5 is 3, object6
        // is 4, object is 5. Each stays null when its element is absent.
        Object object = null;
        Object object2 = object;
        Object object3 = object2;
        Object object4 = object3;
        Object object5 = object4;
        Object object6 = object5;
        // Bit i is set once element i has been read. The mask goes to the constructor along with
        // the values.
        int n = 0;
        boolean bl = true;
        while (bl) {
            int n2 = fieldReader.readIndex(typeDescriptor);
            switch (n2) {
                default: {
                    // Any index outside -1 to 5 throws before an object is built.
                    ErrorReporter.throwUnknownIndex(n2);
                    return null;
                }
                case 5: {
                    object = fieldReader.readMessage(typeDescriptor, 5, qoc.a, object);
                    n |= 0x20;
                    break;
                }
                case 4: {
                    object6 = fieldReader.readMessage(typeDescriptor, 4, qoc.a, object6);
                    n |= 0x10;
                    break;
                }
                case 3: {
                    object5 = fieldReader.readMessage(typeDescriptor, 3, qoc.a, object5);
                    n |= 8;
                    break;
                }
                case 2: {
                    object4 = fieldReader.readMessage(typeDescriptor, 2, qoc.a, object4);
                    n |= 4;
                    break;
                }
                case 1: {
                    object2 = fieldReader.readMessage(typeDescriptor, 1, qoc.a, object2);
                    n |= 2;
                    break;
                }
                case 0: {
                    object3 = fieldReader.readMessage(typeDescriptor, 0, qoc.a, object3);
                    n |= 1;
                    break;
                }
                case -1: {
                    // -1 ends the loop. It is the last case, so it needs no break.
                    bl = false;
                }
            }
        }
        fieldReader.clear(typeDescriptor);
        // Arguments follow element indices 0–5, not the order of the local names.
        return new VipBenefitButtonAction(n, (String)object3, (String)object2, (String)object4, (String)object5, (String)object6, (String)object);
    }

    @Override
    public final void b(SerialEncoder serialEncoder, Object object) {
        object = (VipBenefitButtonAction)object;
        // Element 0 (actionType) ends up in string7 and element 5 (webContent) in string2.
        String string2 = ((VipBenefitButtonAction)object).webContent;
        String string3 = ((VipBenefitButtonAction)object).miniprogramPath;
        String string4 = ((VipBenefitButtonAction)object).miniprogramId;
        String string5 = ((VipBenefitButtonAction)object).appLink;
        String string6 = ((VipBenefitButtonAction)object).url;
        String string7 = ((VipBenefitButtonAction)object).actionType;
        TypeDescriptor typeDescriptor = descriptor;
        StructuredEncoder structuredEncoder = serialEncoder.beginStructure(typeDescriptor);
        // A null field is skipped unless the encoder asks for defaults. Decoding then restores it
        // as null.
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || string7 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 0, qoc.a, string7);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || string6 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 1, qoc.a, string6);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || string5 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 2, qoc.a, string5);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || string4 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 3, qoc.a, string4);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || string3 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 4, qoc.a, string3);
        }
        if (structuredEncoder.shouldEncodeElementDefault(typeDescriptor) || string2 != null) {
            structuredEncoder.encodeNullableSerializableElement(typeDescriptor, 5, qoc.a, string2);
        }
        structuredEncoder.endStructure(typeDescriptor);
    }

    @Override
    public final Serializer[] c() {
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] d() {
        qoc object = qoc.a;
        // One serializer per element, in index order, each built from the same qoc.a used in
        // reading and writing.
        Serializer serializer0 = CoroutineUtils.asSharedIfNeeded(object);
        Serializer serializer = CoroutineUtils.asSharedIfNeeded(object);
        Serializer serializer2 = CoroutineUtils.asSharedIfNeeded(object);
        Serializer serializer3 = CoroutineUtils.asSharedIfNeeded(object);
        Serializer serializer4 = CoroutineUtils.asSharedIfNeeded(object);
        return new Serializer[]{serializer0, serializer, serializer2, serializer3, serializer4, CoroutineUtils.asSharedIfNeeded(object)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
