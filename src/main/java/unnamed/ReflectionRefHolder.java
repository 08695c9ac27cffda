/*
 * Shared Consumer2 whose accept always throws the exception ExceptionFactory builds from its first
 * argument and ignores the second; loading the class also registers ProtoField in Registry through
 * bind calls nested at depths 2 to 5 over a ProtoFieldMap(1).
 */
package unnamed;

public final class ReflectionRefHolder implements Consumer2 {
   public static final ReflectionRefHolder INSTANCE = new ReflectionRefHolder();

   @Override
   public final void accept(Object first, Object second) {
      throw ExceptionFactory.exceptionFor(first);
   }

   static {
      Class<ProtoField> level1 = ProtoField.class;
      Class<ProtoField> level2 = ProtoField.class;
      Class<ProtoField> level3 = ProtoField.class;
      Class<ProtoField> level4 = ProtoField.class;
      Registry.finish(Registry.bind(ProtoField.class,
            Registry.withDepth(Registry.bind(level4, Registry.withDepth(Registry.bind(level3, Registry.withDepth(Registry.bind(level2, Registry.withDepth(Registry.bind(level1, new ProtoFieldMap(1)), 2)), 3)), 4)), 5)));
   }
}
