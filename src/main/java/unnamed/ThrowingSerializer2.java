/*
 * Consumer2 that rejects every value by throwing the exception built by
 * ExceptionFactory.unsupported(value). Loading the class also registers with Registry a
 * ModelAnnotation configuration made by nesting annotate and withTag calls four levels deep around
 * ConfigBuilder3(1).
 */
package unnamed;

public final class ThrowingSerializer2 implements Consumer2 {
   public static final ThrowingSerializer2 INSTANCE = new ThrowingSerializer2();

   static {
      Class<ModelAnnotation> first = ModelAnnotation.class;
      Class<ModelAnnotation> second = ModelAnnotation.class;
      Class<ModelAnnotation> third = ModelAnnotation.class;
      // Annotation tags 1..4 are nested from the innermost call outwards.
      Registry.register(Registry.annotate(ModelAnnotation.class, LayoutUtils5.withTag(Registry.annotate(third, LayoutUtils5.withTag(Registry.annotate(second, LayoutUtils5.withTag(Registry.annotate(first, new ConfigBuilder3(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ExceptionFactory.unsupported(value);
   }
}
