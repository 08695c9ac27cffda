/*
 * A VisibilityListener that also handles key-down and key-up events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends VisibilityListener {
   boolean handleKeyDown(KeyEvent event);

   boolean handleKeyUp(KeyEvent event);
}
