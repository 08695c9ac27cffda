/*
 * A callback pair: onBind receives an object with composable content and composer state, and
 * onDataChanged receives a single object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public interface ViewCallback {
    void onBind(Object obj, ComposableLambdaImpl content, Composer composer, int changed);

    void onDataChanged(Object obj);
}
