/*
 * Drops a RenderNode's recorded display list through a static call.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtils {

    public static void discardNode(RenderNode node) {
        node.discardDisplayList();
    }
}
