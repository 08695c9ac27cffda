/*
 * Base for icon providers; by default no Painter is supplied and null is returned.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class IconSource {
	public Painter getIcon() {
		return null;
	}
}
