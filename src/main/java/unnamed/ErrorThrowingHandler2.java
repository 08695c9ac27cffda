/*
 * Provides one shared Consumer2 whose accept never returns normally: it throws the exception
 * ExceptionFactory.forValue builds from the first argument and ignores the second. The static
 * block builds and seals a three-link ChainBuilder chain at class load.
 */
package unnamed;

// 调用即抛错的处理器。
public final class ErrorThrowingHandler2 implements Consumer2 {
    public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

    static {
        Class<ChainElement> elementClass = ChainElement.class;
        Class<ChainElement> elementClass2 = ChainElement.class;
        ChainBuilder.seal(ChainBuilder.append(ChainElement.class, ChainBuilder.withIndex(ChainBuilder.append(elementClass2, ChainBuilder.withIndex(ChainBuilder.append(elementClass, new ChainRoot(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object a1, Object a2) {
        throw ExceptionFactory.forValue(a1);
    }
}
