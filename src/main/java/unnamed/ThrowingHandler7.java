/*
 * Consumer whose accept always throws the exception ExceptionFactory builds from the first
 * argument; loading the class registers a nested ProtoField binding.
 */
package unnamed;

public final class ThrowingHandler7 implements Consumer2 {
   public static final ThrowingHandler7 INSTANCE = new ThrowingHandler7();

   static {
      Registry.register(Registry.bind(ProtoField.class, Registry.withLevel(Registry.bind(ProtoField.class, Registry.withLevel(Registry.bind(ProtoField.class, new ProtoFieldMap(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object value, Object other) {
      throw ExceptionFactory.create(value);
   }
}
