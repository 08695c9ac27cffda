/*
 * Singleton Consumer2 whose accept always throws Optional3.asThrowable(o) and ignores o2.
 */
package unnamed;

public final class ThrowingCallback3 implements Consumer2 {
    public static final ThrowingCallback3 INSTANCE;

    @Override
    public final void accept(final Object o, final Object o2) {
        throw Optional3.asThrowable(o);
    }

    static {
        INSTANCE = new ThrowingCallback3();
        // Runs once at class load, chaining three BuilderMap.put calls on ModelKey.class before
        // seal.
        BuilderMap.seal(BuilderMap.put(ModelKey.class, EntryChain.append(BuilderMap.put(ModelKey.class, EntryChain.append(BuilderMap.put(ModelKey.class, new ChainStart(1)), 2)), 3)));
    }
}
