/*
 * Singleton consumer whose accept always throws the exception built from its first argument and
 * ignores the second. Loading the class runs a static block that registers model bindings.
 */
package unnamed;

public final class InvalidTypeRejecter implements Consumer2
{
    public static final InvalidTypeRejecter INSTANCE = new InvalidTypeRejecter();

    @Override
    public final void accept(Object obj, Object obj1)
    {
        throw ExceptionFactory.create(obj);
    }

    // Registers three nested, tagged bindings for the model type.
    static {
        // Bindings nest from the inside out. ConfigBuilder3(1) is bound first. That binding is
        // tagged 2 and bound again, then tagged 3 and bound once more before the outer result is
        // registered.
        Registry.register(
                Registry.bind(
                        LwfModel.class, FieldTagging.withTag(
                                Registry.bind(
                                        LwfModel.class, FieldTagging.withTag(
                                                Registry.bind(
                                                        LwfModel.class, new ConfigBuilder3(1)
                                                ), 2
                                        )
                                ), 3
                        )
                )
        );
    }
}
