/*
 * A stateless Consumer2 whose accept always throws the exception that ExceptionFactory.create
 * builds from the source, ignoring typeInfo. Its static block runs once, when the class is
 * initialized. It alternates four Registry.bindNode calls on RegistryKey with three
 * LayoutUtils5.createSnapshot calls taking 2, 3 and 4, starting from a ConfigBuilder3(1), then
 * passes the result to finalizeRegistry.
 */
package unnamed;

public final class ThrowingHandler8 implements Consumer2
{
    public static final ThrowingHandler8 INSTANCE = new ThrowingHandler8();
    
    @Override
    public final void accept(Object source, Object typeInfo)
    {
        throw ExceptionFactory.create(source);
    }

    static {
        Class<RegistryKey> keyClass = RegistryKey.class;
        Registry.finalizeRegistry(Registry.bindNode(keyClass,
                    LayoutUtils5.createSnapshot(Registry.bindNode(keyClass,
                    LayoutUtils5.createSnapshot(Registry.bindNode(keyClass,
                    LayoutUtils5.createSnapshot(Registry.bindNode(keyClass, new ConfigBuilder3(1)), 2)), 3)), 4)));
    }
}
