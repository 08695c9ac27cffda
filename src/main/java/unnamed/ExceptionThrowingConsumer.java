/*
 * Holds one shared handler whose accept builds an exception from its first argument and throws it.
 * Loading the class also registers a value made by nesting three ProtoField bindings around a
 * ProtoFieldMap.
 */
package unnamed;

/**
 * Consumer that always throws for the value it receives.
 */
public final class ExceptionThrowingConsumer implements ErrorHandler2 {

    /**
     * Singleton instance of this consumer.
     */
    public static final ExceptionThrowingConsumer INSTANCE = new ExceptionThrowingConsumer();

    static {
        // Runs once at class load. The innermost binding holds a ProtoFieldMap created with 1, and
        // each outer level wraps the previous result with 2 and then 3 before it is registered.
        Registry.register(
                Registry
                        .bind(ProtoField.class,
                                Registry.wrap(
                                        Registry.bind(ProtoField.class,
                                                Registry.wrap(
                                                        Registry.bind(ProtoField.class,
                                                                new ProtoFieldMap(1)),2)
                                ), 3
                        ))
        );
    }

    @Override
    public void accept(Object t, Object u) {
        // The second argument u is ignored.
        throw ExceptionFactory.create(t);
    }
}
