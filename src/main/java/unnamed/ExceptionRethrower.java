/*
 * A Consumer2 whose accept always throws whatever ExceptionFactory creates from its first
 * argument, ignoring the second. Loading the class also performs a one-time registration built
 * from five nested ProtoField bindings.
 */
package unnamed;

public final class ExceptionRethrower implements Consumer2 {
    /**
     * The single shared instance is created before the static block below runs, since static
     * initializers execute in textual order.
     */
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final void accept(Object descriptor, Object fieldNumber) {
        // No call returns normally: every one ends in this throw, so callers reach accept only on
        // a failure path.
        throw ExceptionFactory.create(descriptor);
    }

    static {
        // Built inside out: a ProtoFieldMap(1) is bound to ProtoField.class and given index 2,
        // then bound again and given 3, and so on through index 5. The outermost binding is passed
        // to Registry.register once, during class initialization.
        Registry.register(
                Registry.bind(
                        ProtoField.class,
                        Registry.withIndex(
                                Registry.bind(
                                        ProtoField.class,
                                        Registry.withIndex(
                                                Registry.bind(
                                                        ProtoField.class,
                                                        Registry.withIndex(
                                                                Registry.bind(
                                                                        ProtoField.class,
                                                                        Registry.withIndex(
                                                                                Registry.bind(
                                                                                        ProtoField.class,
                                                                                        new ProtoFieldMap(1)
                                                                                ),
                                                                                2
                                                                        )
                                                                ),
                                                                3
                                                        )
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }
}
