/*
 * An AccessibilityNodeProvider that passes each framework request to an AvatarHolder. Node lookups
 * get AccessibilityNodeWrapper objects from the delegate and return their node field, or null when
 * the delegate finds nothing. Extra-data requests wrap the framework's node before handing it
 * over, and actions return the delegate's boolean. Searching by text always reports no result.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class DelegatingNodeProvider extends AccessibilityNodeProvider {
    public final AvatarHolder delegate;

    public DelegatingNodeProvider(AvatarHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The framework-supplied info is wrapped so the delegate can work through the same wrapper
        // type it returns elsewhere.
        AccessibilityNodeWrapper ref = new AccessibilityNodeWrapper(info);
        this.delegate.onEvent(virtualViewId, ref, extraDataKey, arguments);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeWrapper wrapper = this.delegate.findEntry(virtualViewId);
        return wrapper == null ? null : wrapper.node;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Returning null means this provider reports no matches for any text search.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeWrapper wrapper = this.delegate.lookupEntry(focus);
        return wrapper == null ? null : wrapper.node;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.delegate.handleRequestResult(virtualViewId, action, arguments);
    }
}
