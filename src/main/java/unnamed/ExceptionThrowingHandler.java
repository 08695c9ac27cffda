/*
 * Singleton two-argument consumer whose accept never returns normally: it always throws what
 * ExceptionFactory.create builds from the value. Loading the class also builds a Registry from
 * four nested EncodedModel property layers.
 */
package unnamed;

public final class ExceptionThrowingHandler implements Consumer2 {
   public static final ExceptionThrowingHandler INSTANCE;

   static {
      ExceptionThrowingHandler instance = new ExceptionThrowingHandler();
      INSTANCE = instance;
      // The layers nest from the inside out: ConfigBuilder3(1) first, then tags 2, 3 and 4, and
      // each tag is wrapped in another EncodedModel property.
      Registry.build(
         Registry.withProperty(
            EncodedModel.class, LayoutUtils5.tagged(Registry.withProperty(EncodedModel.class, LayoutUtils5.tagged(Registry.withProperty(EncodedModel.class, LayoutUtils5.tagged(Registry.withProperty(EncodedModel.class, new ConfigBuilder3(1)), 2)), 3)), 4)
         )
      );
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ExceptionFactory.create(value);
   }
}
