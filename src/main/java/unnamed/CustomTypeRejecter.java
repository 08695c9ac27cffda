/*
 * Singleton consumer whose accept always throws the exception built from its first argument;
 * loading the class runs a static block that registers model bindings.
 */
package unnamed;

public final class CustomTypeRejecter implements Consumer2
{
    public static final CustomTypeRejecter INSTANCE = new CustomTypeRejecter();

    @Override
    public final void accept(Object action, Object x)
    {
        // The second argument is ignored, and the method never returns normally.
        throw ExceptionFactory.create(action);
    }

    // Registers four nested, tagged bindings for the model type.
    static {
        // The innermost binding uses ConfigBuilder3(1); tags 2, 3 and 4 are then applied outward,
        // each wrapped in a fresh bind.
        Registry.register(Registry.bind(LwfModel.class,
        FieldTagging.withTag(Registry.bind(LwfModel.class,
        FieldTagging.withTag(Registry.bind(LwfModel.class,
        FieldTagging.withTag(Registry.bind(LwfModel.class, new ConfigBuilder3(1)), 2)), 3)), 4)));
    }
}
