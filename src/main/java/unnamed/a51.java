/*
 * Keeps the AndroidComposeView passed at construction and a mutable i8a field.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class a51 implements j8a {
    public i8a a;
    public final AndroidComposeView b;

    public a51(AndroidComposeView androidComposeView) {
        this.b = androidComposeView;
    }

}
