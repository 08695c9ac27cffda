/*
 * Consumer2 that throws ExceptionFactory.unsupported(value) for every value. Loading the class
 * registers a ModelAnnotation configuration built from ConfigBuilder3(1), annotated, tagged 2 and
 * annotated again.
 */
package unnamed;

public final class ThrowingSerializerStub implements Consumer2 {
   public static final ThrowingSerializerStub INSTANCE = new ThrowingSerializerStub();

   static {
      Class<ModelAnnotation> first = ModelAnnotation.class;
      Registry.register(Registry.annotate(ModelAnnotation.class, LayoutUtils5.withTag(Registry.annotate(first, new ConfigBuilder3(1)), 2)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ExceptionFactory.unsupported(value);
   }
}
