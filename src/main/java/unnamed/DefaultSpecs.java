/*
 * Exposes one StateRecordFactory, built once at class load from fixed arguments.
 */
package unnamed;

public abstract class DefaultSpecs {
   public static final StateRecordFactory DEFAULT_TRANSITION;

   static {
      ValueSupplier2 supplier = new ValueSupplier2((byte) 18);
      DEFAULT_TRANSITION = new StateRecordFactory(supplier, (byte) 1);
   }
}
