/*
 * Fills in accessibility node info for an Android view embedded in a Compose layout, so that the
 * view fits into the Compose semantics tree. After the default setup, it marks the node invisible
 * while the Compose accessibility helper is enabled. It then makes the nearest qualifying ancestor
 * the node's virtual parent and links traversal order to the before and after ids the helper
 * recorded for this node.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class ComposeAccessibilityDelegate extends AccessibilityDelegateBase {

    public final AndroidComposeView composeView;

    public final AccessibilityNode node;

    public final AndroidComposeView hostView;

    public ComposeAccessibilityDelegate(AndroidComposeView composeView, AccessibilityNode accessibilityNode, AndroidComposeView hostView) {
        this.composeView = composeView;
        this.node = accessibilityNode;
        this.hostView = hostView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeWrapper accessibilityNodeWrapper) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeWrapper.info;
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        ComposeAccessibilityHelper accessibilityDelegate = this.composeView.y;
        if (accessibilityDelegate.isEnabled()) {
            accessibilityNodeInfo.setVisibleToUser(false);
        }
        // Walk up to the closest ancestor that carries semantics
        AccessibilityNode parentNode = this.node.parent();
        while (true) {
            if (parentNode == null) {
                parentNode = null;
                break;
            } else if (parentNode.nodes.has(8)) {
                break;
            } else {
                parentNode = parentNode.parent();
            }
        }
        Integer parentId = parentNode == null ? null : Integer.valueOf(parentNode.semanticsId);
        // A missing ancestor maps to -1, and so does an ancestor whose id equals
        // getSemanticsOwner().a().g; -1 makes the host view itself the parent. Example: with that
        // root id 1, ancestor id 5 gives parent 5, while ancestor id 1 gives -1.
        parentId = parentId != null ? parentId.intValue() == this.composeView.getSemanticsOwner().a().g ? -1 : parentId.intValue() : -1;
        accessibilityNodeWrapper.parentVirtualId = parentId.intValue();
        accessibilityNodeInfo.setParent(this.hostView, parentId.intValue());
        int semanticsId = this.node.semanticsId;
        int beforeId = accessibilityDelegate.beforeIds.get(semanticsId);
        // -1 means nothing is recorded to traverse before. If the id belongs to an embedded
        // Android view, that view is linked directly; otherwise the id is used as a virtual node
        // of the host. The id is then passed to f with the before extra key.
        if (beforeId != -1) {
            AndroidViewHolder beforeView = AndroidViewLookup.find(this.composeView.getAndroidViewsHandler$ui(), beforeId);
            if (beforeView != null) {
                accessibilityNodeInfo.setTraversalBefore(beforeView);
            } else {
                accessibilityNodeInfo.setTraversalBefore(this.hostView, beforeId);
            }
            this.composeView.f(semanticsId, accessibilityNodeInfo, accessibilityDelegate.beforeExtraKey);
        }
        int afterId = accessibilityDelegate.afterIds.get(semanticsId);
        // Does the same lookup and linking for the node to traverse after, using the after extra
        // key.
        if (afterId != -1) {
            AndroidViewHolder afterView = AndroidViewLookup.find(this.composeView.getAndroidViewsHandler$ui(), afterId);
            if (afterView != null) {
                accessibilityNodeInfo.setTraversalAfter(afterView);
            } else {
                accessibilityNodeInfo.setTraversalAfter(this.hostView, afterId);
            }
            this.composeView.f(semanticsId, accessibilityNodeInfo, accessibilityDelegate.afterExtraKey);
        }
    }
}
