/*
 * At class load, builds a twelve-level nesting of TypeMapper wrappers and snapshots and registers
 * it with Registry. INSTANCE is the shared instance, and its accept method throws on every call.
 */
package unnamed;

public final class ClassRegistry implements Consumer2 {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        // All eleven locals hold TypeMapper.class. They are used from the innermost wrap (type)
        // outward to type10, and the outermost wrap uses TypeMapper.class directly.
        Class<TypeMapper> type = TypeMapper.class;
        Class<TypeMapper> type1 = TypeMapper.class;
        Class<TypeMapper> type2 = TypeMapper.class;
        Class<TypeMapper> type3 = TypeMapper.class;
        Class<TypeMapper> type4 = TypeMapper.class;
        Class<TypeMapper> type5 = TypeMapper.class;
        Class<TypeMapper> type6 = TypeMapper.class;
        Class<TypeMapper> type7 = TypeMapper.class;
        Class<TypeMapper> type8 = TypeMapper.class;
        Class<TypeMapper> type9 = TypeMapper.class;
        // Nesting trace: ConfigBuilder3(1) is wrapped with type and snapshotted with 2, that
        // result is wrapped with type1 and snapshotted with 3, and so on up to type10 and 12. The
        // outermost wrap is then passed to Registry.register.
        Class<TypeMapper> type10 = TypeMapper.class;
        // twelve nested levels of the same type
        Registry.register(Registry.wrap(TypeMapper.class,
                LayoutUtils5.createSnapshot(Registry.wrap(type10,
                LayoutUtils5.createSnapshot(Registry.wrap(type9,
                LayoutUtils5.createSnapshot(Registry.wrap(type8,
                LayoutUtils5.createSnapshot(Registry.wrap(type7,
                LayoutUtils5.createSnapshot(Registry.wrap(type6,
                LayoutUtils5.createSnapshot(Registry.wrap(type5,
                LayoutUtils5.createSnapshot(Registry.wrap(type4,
                LayoutUtils5.createSnapshot(Registry.wrap(type3, LayoutUtils5.createSnapshot(Registry.wrap(type2, LayoutUtils5.createSnapshot(Registry.wrap(type1, LayoutUtils5.createSnapshot(Registry.wrap(type, new ConfigBuilder3(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)));
    }

    /**
     * Throws whatever ExceptionFactory.create builds from the first argument; the second argument
     * is not read.
     */
    @Override
    public final void accept(Object childNode, Object otherNode) {
        throw ExceptionFactory.create(childNode);
    }
}
