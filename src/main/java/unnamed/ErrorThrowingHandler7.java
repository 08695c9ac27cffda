/*
 * Shared Consumer2 whose accept ignores its second argument and always throws what
 * ValueWriter.failure builds from the first. Loading the class also runs a ChainBuilder chain over
 * ChainElement at levels 1, 2 and 3.
 */
package unnamed;

public final class ErrorThrowingHandler7 implements Consumer2 {
    public static final ErrorThrowingHandler7 INSTANCE = new ErrorThrowingHandler7();

    static {
        Class<ChainElement> firstClass = ChainElement.class;
        Class<ChainElement> secondClass = ChainElement.class;
        ChainBuilder.finish(ChainBuilder.link(ChainElement.class, ChainBuilder.level(ChainBuilder.link(secondClass, ChainBuilder.level(ChainBuilder.link(firstClass, new ChainRoot(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ValueWriter.failure(first);
    }
}
