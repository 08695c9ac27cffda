/*
 * Consumer2 whose accept throws the error that ErrorHelpers.unexpected builds from the first
 * value. The static block nests BoundElement bindings through Registrations and then seals them.
 */
package unnamed;

public final class RejectingHandler implements Consumer2 {
    public static final RejectingHandler INSTANCE = new RejectingHandler();

    static {
        Class<BoundElement> elementType = BoundElement.class;
        Class<BoundElement> elementType2 = BoundElement.class;
        Registrations.seal(Registrations.bind(BoundElement.class, Registrations.nest(Registrations.bind(elementType2, Registrations.nest(Registrations.bind(elementType, new ElementFactory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw ErrorHelpers.unexpected(value);
    }
}
