/*
 * Mutable holder that groups a layout direction, density, font resolver and text style with a
 * result object and a timestamp; it has no behavior.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class FetchState {
    public LayoutDirection session;
    public Density request;
    public FontFamily.Resolver response;
    public TextStyle callback;
    public Object result;
    public long timestamp;
}
