/*
 * Consumer2 singleton whose class initialiser installs into RegistryBase a nested chain of
 * RegisteredType bindings, built over a SerialClassBuilder7 with snapshot levels 2 and 3. accept
 * never returns normally; it throws what ErrorUtils.asError makes from the first argument.
 */
package unnamed;

public final class TypeRegistrar implements Consumer2 {
    public static final TypeRegistrar INSTANCE;

    static {
        TypeRegistrar effect = new TypeRegistrar();
        INSTANCE = effect;
        Class<RegisteredType> firstClass = RegisteredType.class;
        Class<RegisteredType> secondClass = RegisteredType.class;
        RegistryBase.install(RegistryBase.bind(RegisteredType.class, LayoutUtils5.createSnapshot(RegistryBase.bind(secondClass, LayoutUtils5.createSnapshot(RegistryBase.bind(firstClass, new SerialClassBuilder7(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorUtils.asError(obj);
    }
}
