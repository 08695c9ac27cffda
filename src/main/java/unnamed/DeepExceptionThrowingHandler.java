/*
 * A singleton Consumer2 whose accept always throws the exception that ExceptionFactory builds from
 * its first argument; the second argument is ignored.
 */
package unnamed;

public final class DeepExceptionThrowingHandler implements Consumer2 {
    public static final DeepExceptionThrowingHandler INSTANCE = new DeepExceptionThrowingHandler();

    @Override
    public final void accept(Object p, Object t) {
        throw ExceptionFactory.create(p);
    }

    static {
        // Runs once, on class initialization. It registers six ProtoField entries nested around a
        // ProtoFieldMap(1), with tags 2 through 6 applied between the layers from the inside out.
        Class<ProtoField> clazz = ProtoField.class;
        Class<ProtoField> clazz2 = ProtoField.class;
        Class<ProtoField> clazz3 = ProtoField.class;
        Class<ProtoField> clazz4 = ProtoField.class;
        Class<ProtoField> clazz5 = ProtoField.class;
        Registry.register(Registry.entry(ProtoField.class, Registry.withTag(Registry.entry(clazz5, Registry.withTag(Registry.entry(clazz4, Registry.withTag(Registry.entry(clazz3, Registry.withTag(Registry.entry(clazz2, Registry.withTag(Registry.entry(clazz, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
