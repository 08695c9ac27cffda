/*
 * Encoder whose a method rejects every value by throwing the exception from
 * ExceptionFactory.create. Its static block registers a nested ProtobufAnnotation property map
 * when the class loads.
 */
package unnamed;

public final class UnsupportedEncoder implements a79 {
    public static final UnsupportedEncoder instance = new UnsupportedEncoder();

    static {
        Class<ProtobufAnnotation> first = ProtobufAnnotation.class;
        Class<ProtobufAnnotation> second = ProtobufAnnotation.class;
        Registry.register(Registry.propertyMap(ProtobufAnnotation.class, LayoutUtils5.createSnapshot(Registry.propertyMap(second, LayoutUtils5.createSnapshot(Registry.propertyMap(first, new ProtobufAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void a(final Object o, final Object o2) {
        throw ExceptionFactory.create(o);
    }
}
