/*
 * Consumer singleton whose accept always throws. Loading the class registers a FieldMarker entry
 * that wraps TagValue(1) in snapshots at levels 2 and 3.
 */
package unnamed;

public final class ThrowingAccessor implements Consumer2 {
    public static final ThrowingAccessor INSTANCE = new ThrowingAccessor();

    @Override
    public final void accept(Object parent, Object result) {
        // Never returns normally; it throws what ExceptionFactory.createError builds from the
        // parent.
        throw ExceptionFactory.createError(parent);
    }

    static {
        Registry.register(Registry.with(FieldMarker.class, LayoutUtils5.createSnapshot(Registry.with(FieldMarker.class, LayoutUtils5.createSnapshot(Registry.with(FieldMarker.class, new TagValue(1)), 2)), 3)));
    }
}
