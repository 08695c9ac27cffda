/*
 * Serializes and deserializes SalesVideoDurationLimit in the kotlinx.serialization style, as a
 * structure with the single element "options". deserialize loops over element indices from the
 * decoder, reads the list with the serializer from SalesVideoDurationLimit.serializers and records
 * seen elements in a bit mask passed to the constructor. serialize writes that one element between
 * beginStructure and endStructure. Both depend on the descriptor built in the static block.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

public final class SalesVideoDurationLimitSerializer implements GeneratedSerializer {
    /**
     * Built before the static block runs, so the descriptor there can refer to it as owner.
     */
    public static final SalesVideoDurationLimitSerializer INSTANCE = new SalesVideoDurationLimitSerializer();
    
    /**
     * Set once in the static block and returned by getDescriptor.
     */
    private static final TypeDescriptor descriptor;
    
    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor desc = descriptor;
        FieldReader composite = decoder.beginStructure(desc);
        Lazy[] serializers = SalesVideoDurationLimit.serializers;
        List opt = null;
        int i = 0;
        // The loop goes on while this is true; only the index -1 sets it false.
        boolean done = true;

        while (done) {
            // Gives the next element index to read, or -1 when the structure has no more elements.
            int index = composite.getSerializedSize(desc);
            switch (index) {
            case -1:
                done = false;
                break;
            case 0:
                // The previous value of opt is passed in, so a repeated element can be merged with
                // what was already read.
                opt = (List) composite.readMessage(desc, 0, (Serializer) serializers[0].getValue(), opt);
                // Bit 0 marks that options was present; if it never appears, 0 and a null list go
                // to the constructor.
                i |= 1;
                break;
            default:
                // Any index other than -1 and 0 throws, so the return null after it is never
                // reached on that path.
                UnknownFieldHandler.throwUnknownField(index);
                return null;
            }
        }

        // Closes the structure before the object is built, matching the beginStructure above.
        composite.clear(desc);
        return new SalesVideoDurationLimit(i, opt);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        SalesVideoDurationLimit limit = (SalesVideoDurationLimit) value;
        TypeDescriptor desc = descriptor;
        StructuredEncoder output = encoder.beginStructure(desc);
        // Written as a nullable element, so a null options list is encoded as null, not skipped.
        output.encodeNullableSerializableElement(desc, 0, (Serializer) SalesVideoDurationLimit.serializers[0].getValue(), limit.options);
        output.endStructure(desc);
    }

    static {
        // The serial name is the full class name, the owner is INSTANCE and the element count is
        // 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.shoppinghost.data.model.SalesVideoDurationLimit", INSTANCE, 1);
        // false marks options as required, not optional.
        generatedDescriptor.addElement("options", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] getChildSerializers() {
        // Gives the one element's serializer, after passing it through
        // CoroutineUtils.asSharedIfNeeded.
        return new Serializer[]{CoroutineUtils.asSharedIfNeeded((Serializer) SalesVideoDurationLimit.serializers[0].getValue())};
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array from SerializerArrays.
        return SerializerArrays.EMPTY;
    }
}
