package unnamed;

/**
 * Every call fails: write always throws, so it never returns normally.
 */
public final class EmptyMarkerRegistry implements ErrorHandler2 {
public static final EmptyMarkerRegistry INSTANCE = new EmptyMarkerRegistry();

static {
Registry.register(Registry.bindType(FirstModel.class, Registry.wrapAt(Registry.bindType(FirstModel.class, Registry.wrapAt(Registry.bindType(FirstModel.class, new TypeFactoryOne(1)), 2)), 3)));
}

@Override
public final void write(Object obj, Object obj2) {
// The exception is built from obj only; obj2 is never read.
throw ExceptionFactory.create(obj);
}
}
