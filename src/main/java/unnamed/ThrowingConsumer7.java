/*
 * Consumer2 whose accept always throws the exception that ExceptionFactory.createException builds
 * from its first argument, ignoring the second. On class load INSTANCE is created first, since it
 * precedes the static block. Then RegisteredModel is registered with TypeRegistry through three
 * nested wrap calls around a ConfigBuilder3 and two createSnapshot calls, with 1, 2 and 3 passed
 * in.
 */
package unnamed;

public final class ThrowingConsumer7 implements Consumer2 {
    public static final ThrowingConsumer7 INSTANCE = new ThrowingConsumer7();

    static {
        Class<RegisteredModel> cls = RegisteredModel.class;

        TypeRegistry.register(
            TypeRegistry.wrap(
                cls,
                LayoutUtils5.createSnapshot(
                    TypeRegistry.wrap(
                        cls,
                        LayoutUtils5.createSnapshot(
                            TypeRegistry.wrap(
                                cls,
                                new ConfigBuilder3(
                                    1
                                )
                            ),
                            2
                        )
                    ),
                    3
                )
            )
        );
    }

    @Override
    public final void accept(Object obj1, Object obj2) {
        throw ExceptionFactory.createException(obj1);
    }
}
