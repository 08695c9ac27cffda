/*
 * Holds a shared instance and a default style value as static fields.
 */
package unnamed;

public final class Defaults9 {
    public static final Defaults9 instance = new Defaults9();
    public static final StringServiceValues2 defaultStyle = StringServiceValues2.DEFAULT;
}
