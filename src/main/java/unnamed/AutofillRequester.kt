/*
 * Stores the four received bounds in the helper's shared rectangle, then requests autofill over
 * that area for the node's virtual id.
 */
package unnamed

import android.graphics.Rect
import android.view.autofill.AutofillManager
import androidx.compose.ui.platform.AndroidComposeView

class AutofillRequester(
    private val host: AutofillHelper,
    private val node: LayoutNode2
) : Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        // The shared rectangle is overwritten on every call, before the request reads it.
        host.rect.set(p1, p2, p3, p4)
        val view: AndroidComposeView = host.view
        val bounds: Rect = host.rect
        (host.autofill.autofillManager as AutofillManager).requestAutofill(view, node.virtualId, bounds)
    }

}
