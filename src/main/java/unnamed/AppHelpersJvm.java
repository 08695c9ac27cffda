/*
 * A static forwarder with a private constructor that adds nothing of its own, so changed and
 * defaults must already be encoded as the composable expects, and composer must be the one
 * currently composing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Pass-through for Kotlin call sites in compiled form (explicit Composer, $changed and $default
 * arguments): Kotlin cannot call the @Composable AppHelpers.ToggleWrapper that way itself, Java can.
 * Same name and arguments as the member it calls.
 */
public final class AppHelpersJvm {
    private AppHelpersJvm() {}

    public static void ToggleWrapper(boolean enabled, Function2 content, Composer composer, int changed, int defaults) {
        AppHelpers.ToggleWrapper(enabled, content, composer, changed, defaults);
    }
}
