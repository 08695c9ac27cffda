/*
 * Contract for anything able to produce a Compose Painter on demand.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public interface ProviderFactory2 {
    Painter create();
}
