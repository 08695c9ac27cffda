/*
 * Each instance owns its own PropertyFieldAccessor built around
 * IsNegativePropertyReference.negativeProperty.
 */
package unnamed;

public final class PropertyStateHolder {

   public final PropertyFieldAccessor state = new PropertyFieldAccessor(IsNegativePropertyReference.negativeProperty);
}
