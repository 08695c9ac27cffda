/*
 * Holds one static CompositionLocalHolder built from SwitchSupplier.defaultTint, exposed as
 * defaultStyle.
 */
package unnamed;

public abstract class ThemeDefaults4 {
    public static final CompositionLocalHolder defaultStyle = new CompositionLocalHolder(SwitchSupplier.defaultTint, (byte) 0);
}
