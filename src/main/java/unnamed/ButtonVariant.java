/*
 * Four shared ButtonVariant instances; they carry no fields, so callers can tell them apart only
 * by identity.
 */
package unnamed;

public final class ButtonVariant extends SerialKind {
    public static final ButtonVariant VariantA = new ButtonVariant();
    public static final ButtonVariant VariantB = new ButtonVariant();
    public static final ButtonVariant VariantC = new ButtonVariant();
    public static final ButtonVariant VariantD = new ButtonVariant();
}
