/*
 * Consumer singleton whose accept always throws. Loading the class registers a FieldMarker entry
 * that wraps TagValue(1) in snapshots at levels 2, 3, 4 and 5.
 */
package unnamed;

public final class NestedThrowingAccessor implements Consumer2 {
    public static final NestedThrowingAccessor INSTANCE = new NestedThrowingAccessor();

    static {
        // Runs once, when the class initializes.
        Registry.register(Registry.with(FieldMarker.class, LayoutUtils5.createSnapshot(Registry.with(FieldMarker.class, LayoutUtils5.createSnapshot(Registry.with(FieldMarker.class, LayoutUtils5.createSnapshot(Registry.with(FieldMarker.class, LayoutUtils5.createSnapshot(Registry.with(FieldMarker.class, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object parent, Object result) {
        // Never returns normally; it throws whatever ExceptionFactory.createError builds from the
        // parent.
        throw ExceptionFactory.createError(parent);
    }
}
