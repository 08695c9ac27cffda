/*
 * Nine SerialKind singletons with no fields or overrides of their own. Each differs from the
 * others only by object identity.
 */
package unnamed;

public final class VariantType extends SerialKind {
   public static final VariantType VARIANT_1 = new VariantType();
   public static final VariantType VARIANT_2 = new VariantType();
   public static final VariantType VARIANT_3 = new VariantType();
   public static final VariantType VARIANT_4 = new VariantType();
   public static final VariantType VARIANT_5 = new VariantType();
   public static final VariantType VARIANT_6 = new VariantType();
   public static final VariantType VARIANT_7 = new VariantType();
   public static final VariantType VARIANT_8 = new VariantType();
   public static final VariantType VARIANT_9 = new VariantType();
}
