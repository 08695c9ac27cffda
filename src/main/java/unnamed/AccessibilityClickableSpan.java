/*
 * A text span that, when clicked, runs an accessibility action on the wrapped node's
 * AccessibilityNodeInfo and passes this span's id in a Bundle under the
 * ACCESSIBILITY_CLICKABLE_SPAN_ID key.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
   public final int currentId;
   public final AccessibilityNodeWrapper accessibilityNodeWrapper;
   public final int action;

   public AccessibilityClickableSpan(int currentId, AccessibilityNodeWrapper accessibilityNodeWrapper, int action) {
      this.currentId = currentId;
      this.accessibilityNodeWrapper = accessibilityNodeWrapper;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      Bundle bundle = new Bundle();
      bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.currentId);
      int action = this.action;
      // The clicked View is not used; only the stored id and action reach performAction.
      this.accessibilityNodeWrapper.accessibilityNodeInfo.performAction(action, bundle);
   }
}
