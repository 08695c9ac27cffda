/*
 * At class load, registers a SpecTarget spec nested through indexed specs 4, 3 and 2 around a
 * LeafSpec(1). accept throws whatever ErrorUtils.unsupported builds for the model.
 */
package unnamed;

public final class NestedSpecRegistrar implements Consumer2 {
   public static final NestedSpecRegistrar INSTANCE = new NestedSpecRegistrar();

   static {
      TypeSpecs.register(TypeSpecs.of(SpecTarget.class, TypeSpecs.indexed(TypeSpecs.of(SpecTarget.class, TypeSpecs.indexed(TypeSpecs.of(SpecTarget.class, TypeSpecs.indexed(TypeSpecs.of(SpecTarget.class, new LeafSpec(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object model, Object value) {
      throw ErrorUtils.unsupported(model);
   }
}
