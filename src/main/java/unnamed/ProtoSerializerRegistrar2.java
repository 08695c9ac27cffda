/*
 * A singleton consumer whose class initializer builds a registry entry from a TypeFactoryOne
 * nested in three ProtoField annotations, with tags 2 and 3.
 */
package unnamed;

public final class ProtoSerializerRegistrar2 implements Consumer2 {
    public static final ProtoSerializerRegistrar2 INSTANCE = new ProtoSerializerRegistrar2();

    static {
        Class<ProtoField> protoFieldAnnotation1 = ProtoField.class;
        Class<ProtoField> protoFieldAnnotation2 = ProtoField.class;
        Registry.build(Registry.withAnnotation(protoFieldAnnotation1, Registry.withTag(Registry.withAnnotation(protoFieldAnnotation2, Registry.withTag(Registry.withAnnotation(protoFieldAnnotation1, new TypeFactoryOne(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws an exception built from the first argument; the second is ignored.
        throw ExceptionFactory.create(obj);
    }
}
