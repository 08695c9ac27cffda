/*
 * Stateless two-argument consumer whose accept always throws an exception built from its first
 * argument. One shared instance is created.
 */
package unnamed;

public final class ErrorThrowingHandler5 implements Consumer2 {
    public static final ErrorThrowingHandler5 INSTANCE = new ErrorThrowingHandler5();

    static {
        // On class load, CodecOption is registered five times, nested around a FileType(1) base
        // with indexes 2 to 5 added in turn, and the outermost result is installed.
        Registry.install(Registry.register(CodecOption.class, Registry.withIndex(Registry.register(CodecOption.class, Registry.withIndex(Registry.register(CodecOption.class, Registry.withIndex(Registry.register(CodecOption.class, Registry.withIndex(Registry.register(CodecOption.class, new FileType(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object object0, Object object1) {
        throw ExceptionFactory.create(object0);
    }
}
