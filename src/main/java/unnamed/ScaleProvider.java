/*
 * Declares one method that yields a float scale for a ContextWrapper.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ScaleProvider {

    float getScale(ContextWrapper receiver);

}
