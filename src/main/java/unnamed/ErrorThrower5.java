/*
 * Supplies a singleton error handler that turns its args into a throwable and throws it. When the
 * class loads, LwfModel is passed to the registry through three nested snapshot layers.
 */
package unnamed;

/**
 * write always throws, built from args; it never returns normally and the exception argument is
 * ignored.
 */
public final class ErrorThrower5 implements ErrorHandler2 {
    public static final ErrorThrower5 INSTANCE = new ErrorThrower5();

    static {
        // The nesting works from the inside out: a builder with argument 1 goes through forType
        // for LwfModel, is wrapped in a snapshot with 2, goes through forType again, is wrapped
        // with 3, goes through forType once more, and the result is passed to register.
        Registry.register(
            Registry.forType(
                LwfModel.class, 
                Snapshots.createSnapshot(
                    Registry.forType(
                        LwfModel.class, 
                        Snapshots.createSnapshot(
                            Registry.forType(
                                LwfModel.class, 
                                new ConfigBuilder3(1)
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
    public final void write(Object args, Object exception) {
        throw ExceptionFactory.toThrowable(args);
    }
}
