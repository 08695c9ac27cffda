/*
 * Holds a primary and a fallback font family lambda, and exposes LogCategory.Script as the shared
 * default category.
 */
package unnamed;

public final class ScriptFontHolder {
    public final AiAvatarLambda primaryFamily;

    public final ComposeSwitchLambda fallbackFamily;

    public static final LogCategory defaultScript;

    public ScriptFontHolder(AiAvatarLambda primaryFamily, ComposeSwitchLambda fallbackFamily) {
        this.primaryFamily = primaryFamily;
        this.fallbackFamily = fallbackFamily;
    }

    static {
        // Read once when the class is initialized.
        defaultScript = LogCategory.Script;
    }
}
