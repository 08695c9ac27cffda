/*
 * Supplies a single Consumer2 whose accept never returns: it throws the exception
 * ExceptionFactory.create builds from the value and ignores the context.
 */
package unnamed;

public final class ModelInterceptorChain implements Consumer2 {
   public static final ModelInterceptorChain INSTANCE = new ModelInterceptorChain();

   static {
      Class<TaggedModel> class1 = TaggedModel.class;
      Class<TaggedModel> class2 = TaggedModel.class;
      Class<TaggedModel> class3 = TaggedModel.class;
      Class<TaggedModel> class4 = TaggedModel.class;
      Class<TaggedModel> class5 = TaggedModel.class;
      Class<TaggedModel> class6 = TaggedModel.class;
      // Registers seven nested TaggedModel wrappers, indexed from 1 at the innermost BaseIndex up
      // to 7 before the outermost wrap.
      TypeChain.register(TypeChain.wrap(TaggedModel.class,
            TypeIndex.withIndex(TypeChain.wrap(class6,
            TypeIndex.withIndex(TypeChain.wrap(class5,
            TypeIndex.withIndex(TypeChain.wrap(class4, TypeIndex.withIndex(TypeChain.wrap(class3, TypeIndex.withIndex(TypeChain.wrap(class2, TypeIndex.withIndex(TypeChain.wrap(class1, new BaseIndex(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }

   @Override
   public final void accept(Object value, Object context) {
      throw ExceptionFactory.create(value);
   }
}
