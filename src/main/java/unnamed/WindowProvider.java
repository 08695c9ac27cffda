/*
 * Single-method interface that hands out an Android Window.
 */
package unnamed;

import android.view.Window;

public interface WindowProvider {
    Window getWindow();
}
