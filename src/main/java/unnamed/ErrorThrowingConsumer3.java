/*
 * A stateless singleton Consumer2 whose accept always throws the error that ErrorUtils.g builds
 * from its first argument.
 */
package unnamed;

public final class ErrorThrowingConsumer3 implements Consumer2 {
    public static final ErrorThrowingConsumer3 instance = new ErrorThrowingConsumer3();

    static {
        ReflectionUtils.x(ReflectionUtils.g(CodecOption.class, new IntArgFactory(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.g(obj);
    }
}
