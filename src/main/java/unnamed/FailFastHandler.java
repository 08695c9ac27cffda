/*
 * Consumer2 exposed as a shared singleton. Its accept always throws the exception that
 * ExceptionFactory.create builds from the first argument, and the second argument is ignored.
 */
package unnamed;

public final class FailFastHandler implements Consumer2 {

    public static final FailFastHandler instance = new FailFastHandler();

    static {
        Class<PropertyKey> keyClass = PropertyKey.class;
        Class<PropertyKey> keyClass1 = PropertyKey.class;
        Class<PropertyKey> keyClass2 = PropertyKey.class;
        // Runs once at class load. It nests four PropertyKey attachments, the innermost wrapping
        // IndexedProperty(1), tags them with indices 2, 3 and 4 moving outward, and passes the
        // result to PropertyChain.finish.
        PropertyChain.finish(PropertyChain.attach(PropertyKey.class,
                TagChain.withIndex(PropertyChain.attach(keyClass2,
                        TagChain.withIndex(PropertyChain.attach(keyClass1,
                                TagChain.withIndex(PropertyChain.attach(keyClass, new IndexedProperty(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object throwable, Object errorCode) {
        throw ExceptionFactory.create(throwable);
    }
}
