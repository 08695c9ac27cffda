/*
 * Provides a shared Consumer2 whose accept never returns normally: it builds an error from its
 * first argument with ErrorUtils.errorFor and throws it. Loading the class also runs a one-time
 * Registry chain for ProtoField.
 */
package unnamed;

public final class ErrorThrowingHandler13 implements Consumer2 {
    public static final ErrorThrowingHandler13 instance = new ErrorThrowingHandler13();

    @Override
    public final void accept(Object memberNameMap, Object obj) {
        // The second argument is ignored; whatever errorFor returns for memberNameMap is thrown.
        throw ErrorUtils.errorFor(memberNameMap);
    }

    static {
        // Runs from the innermost call outward. ProtoFieldMap(1) is registered, then tagged and
        // registered again for each tag from 2 to 7, and the final result goes to finish.
        Registry.finish(Registry.register(ProtoField.class,
                Registry.tagged(Registry.register(ProtoField.class,
                Registry.tagged(Registry.register(ProtoField.class,
                Registry.tagged(Registry.register(ProtoField.class,
                Registry.tagged(Registry.register(ProtoField.class,
                Registry.tagged(Registry.register(ProtoField.class,
                Registry.tagged(Registry.register(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
