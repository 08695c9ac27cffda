/*
 * A singleton consumer whose class initializer builds a registry entry from a TypeFactoryOne
 * wrapped in two ProtoField annotations with tag 2; accept always throws an exception built from
 * its first argument.
 */
package unnamed;

public final class ProtoMinimalRegistrar implements Consumer2 {
    public static final ProtoMinimalRegistrar INSTANCE = new ProtoMinimalRegistrar();

    static {
        Class<ProtoField> protoFieldAnnotation1 = ProtoField.class;
        Class<ProtoField> protoFieldAnnotation2 = ProtoField.class;
        Registry.build(Registry.withAnnotation(protoFieldAnnotation1, Registry.withTag(Registry.withAnnotation(protoFieldAnnotation2, new TypeFactoryOne(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
