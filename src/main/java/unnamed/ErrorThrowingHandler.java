/*
 * A shared Consumer2 that never completes normally: accept throws what ExceptionFactory.create
 * builds from its first argument and ignores the second.
 */
package unnamed;

public final class ErrorThrowingHandler implements Consumer2 {
    public static final ErrorThrowingHandler instance = new ErrorThrowingHandler();

    static {
        // Runs once at class load, nesting three Registry.createEntry calls for EntryType with
        // createSnapshot arguments 2 and 3, then finishing the result.
        Registry.finish(Registry.createEntry(EntryType.class, LayoutUtils5.createSnapshot(Registry.createEntry(EntryType.class, LayoutUtils5.createSnapshot(Registry.createEntry(EntryType.class, new ConfigBuilder3(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ExceptionFactory.create(obj);
    }
}
