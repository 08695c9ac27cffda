/*
 * Tells the Android AutofillManager that the helper's view entered the virtual child virtualId, at
 * the bounds passed in.
 */
package unnamed

import android.graphics.Rect
import android.view.autofill.AutofillManager

class AutofillViewEnteredFunction(val helper: AutofillHelper, val virtualId: Int) :
    Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        val autofill = this.helper.autofill
        val composeView = this.helper.view
        // The four arguments become left, top, right and bottom, in that order.
        val rect = Rect(p1, p2, p3, p4)
        (autofill.manager as AutofillManager).notifyViewEntered(composeView, this.virtualId, rect)
    }
}
