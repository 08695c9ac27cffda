package unnamed;

/**
 * Nothing is pooled: each get allocates a new 2048-char array.
 */
public final class CharArrayPool implements ValueHolder3 {

    @Override
    public final Object get() {
        return new char[2048];
    }

    @Override
    public final void set(Object array) {
        // arrays handed back are not kept
    }

    @Override
    public final void close() {
    }
}
