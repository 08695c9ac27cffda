/*
 * Provides one shared, stateless Consumer2 whose accept never returns normally: it always throws
 * what ExceptionFactory builds from the first argument and ignores the second.
 */
package unnamed;

public final class ThrowingBiAction implements Consumer2 {
   public static final ThrowingBiAction instance = new ThrowingBiAction();

   // Builds the three-level nested descriptor for DescribedType when the class loads
   static {
      Class<DescribedType> typeClass = DescribedType.class;
      Class<DescribedType> nestedTypeClass = DescribedType.class;
      // Both local class variables refer to DescribedType, so all three nesting levels describe
      // the same class.
      TypeDescriptors.resolve(TypeDescriptors.forClass(DescribedType.class, TypeDescriptors.wrap(TypeDescriptors.forClass(nestedTypeClass, TypeDescriptors.wrap(TypeDescriptors.forClass(typeClass, new TypeSeed(1)), 2)), 3)));
   }

   @Override
   public final void accept(Object input, Object output) {
      throw ExceptionFactory.create(input);
   }
}
