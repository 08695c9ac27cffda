/*
 * Encoder whose class initialization runs a FieldDescriptors build, while encode refuses every
 * value by throwing.
 */
package unnamed;

public final class FieldEncoder implements ValueEncoder {
    public static final FieldEncoder INSTANCE = new FieldEncoder();

    static {
        Class<ProtoFieldTag> first = ProtoFieldTag.class;
        Class<ProtoFieldTag> second = ProtoFieldTag.class;
        Class<ProtoFieldTag> third = ProtoFieldTag.class;
        // The chain starts from ProtoFieldMap(1) and alternates ProtoFieldTag annotations with
        // tags 2, 3 and 4 from the inside out, then annotates once more before build.
        FieldDescriptors.build(FieldDescriptors.annotate(ProtoFieldTag.class, FieldDescriptors.tagged(FieldDescriptors.annotate(third,
                FieldDescriptors.tagged(FieldDescriptors.annotate(second, FieldDescriptors.tagged(FieldDescriptors.annotate(first,
                        new ProtoFieldMap(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object writer, Object t) {
        // Every call throws, whatever writer and value are passed.
        throw ErrorUtils.unsupportedValue(writer);
    }
}
