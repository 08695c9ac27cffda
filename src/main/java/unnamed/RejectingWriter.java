/*
 * A consumer that throws for every value it receives; loading the class also registers a
 * ProtoField binding with Registry.
 */
package unnamed;

public final class RejectingWriter implements Consumer2 {
    public static final RejectingWriter INSTANCE;

    @Override
    public final void accept(Object value, Object target) {
        // Never returns normally; the exception is built from the value passed in.
        throw ExceptionFactory.createException(value);
    }

    static {
        RejectingWriter instance = new RejectingWriter();
        INSTANCE = instance;
        Class<ProtoField> fieldClass = ProtoField.class;
        // The inner binding, tagged 2, is wrapped in a second ProtoField binding, and commit
        // registers the outer one.
        RegistryParser parser = Registry.bind(fieldClass, new ProtoFieldMap(1));
        parser = Registry.withTag(parser, 2);
        RegistryParser outer = Registry.bind(fieldClass, parser);
        Registry.commit(outer);
    }
}
