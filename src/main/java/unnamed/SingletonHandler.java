/*
 * accept always throws the exception built by ExceptionFactory.create from its first argument.
 * Loading the class registers a nested chain for ProtoField.
 */
package unnamed;

public final class SingletonHandler implements Consumer2 {
    public static final SingletonHandler INSTANCE = new SingletonHandler();

    @Override
    public final void accept(final Object object, final Object object2) {
        throw ExceptionFactory.create(object);
    }
    static {
        Class<ProtoField> bytearrayinput = ProtoField.class;
        final Class<ProtoField> indexed = bytearrayinput;
        // Attaches ProtoFieldMap(1), tags with 2, attaches, tags with 3, attaches again, then
        // registers the result.
        Registry.register(Registry.attach(indexed,Registry.withTag(Registry.attach(indexed,Registry.withTag(Registry.attach(bytearrayinput,new ProtoFieldMap(1)),2)),3)));
    }
}
