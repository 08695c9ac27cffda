/*
 * At class load, registers a SpecTarget spec wrapping LeafSpec(1). accept throws whatever
 * ErrorUtils.unsupported builds for the model.
 */
package unnamed;

public final class SingleSpecRegistrar implements Consumer2 {
   public static final SingleSpecRegistrar INSTANCE = new SingleSpecRegistrar();

   static {
      TypeSpecs.register(TypeSpecs.of(SpecTarget.class, new LeafSpec(1)));
   }

   @Override
   public final void accept(Object model, Object value) {
      throw ErrorUtils.unsupported(model);
   }
}
