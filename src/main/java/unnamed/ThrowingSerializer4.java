/*
 * A singleton whose accept never returns normally: each call throws the exception
 * ExceptionFactory.create builds from the index. Loading the class also registers three nested
 * NestedModel wrappers.
 */
package unnamed;

public final class ThrowingSerializer4 implements Consumer2 {
   public static final ThrowingSerializer4 INSTANCE = new ThrowingSerializer4();

   static {
      Registry.register(Registry.wrap(NestedModel.class, LayoutUtils5.nest(Registry.wrap(NestedModel.class, LayoutUtils5.nest(Registry.wrap(NestedModel.class, new ConfigBuilder3(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object index, Object value) {
      throw ExceptionFactory.create(index);
   }
}
