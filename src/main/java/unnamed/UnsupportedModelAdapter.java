/*
 * Handler that rejects any call by throwing the exception ExceptionFactory builds from the first
 * argument. Class initialization registers RegisteredModel through nested bind and wrap calls.
 */
package unnamed;

public final class UnsupportedModelAdapter implements PairHandler {
    public static final UnsupportedModelAdapter INSTANCE = new UnsupportedModelAdapter();

    @Override
    public final void handle(final Object o, final Object o2) {
        // The second argument is ignored; this method never returns normally.
        throw ExceptionFactory.create(o);
    }

    static {
        // Built inside out: the innermost bind takes InitialEntry(1), and each of the eight outer
        // levels wraps the previous bind with levels 2 to 9. The result of the ninth bind is
        // registered once when the class is initialized.
        Registry.register(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class,
                LevelWrapper.wrap(Registry.bind(RegisteredModel.class, new InitialEntry(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }
}
