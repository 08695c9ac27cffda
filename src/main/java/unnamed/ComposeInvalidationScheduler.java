/*
 * Holds two MutableScatterSets of pending entries and makes sure that invalidateNodes is
 * registered with the view's endApplyChangesListeners. scheduleInvalidate does this once and then
 * sets the scheduled flag.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeInvalidationScheduler {
    
    public final MutableScatterSet pendingLayout;
    public boolean scheduled;
    public final AndroidComposeView view;
    public final FocusManager host;
    public final MutableScatterSet pendingNodes;

    public ComposeInvalidationScheduler(FocusManager host, AndroidComposeView view) {
        this.host = host;
        this.view = view;
        MutableScatterSet emptySet = ResourceListKt.EMPTY_SET;
        this.pendingNodes = new MutableScatterSet();
        this.pendingLayout = new MutableScatterSet();
    }

    public final void scheduleInvalidate() {
        if (!this.scheduled) {
            // The function reference targets invalidateNodes on this instance; nothing in this
            // class resets scheduled, so later calls do nothing.
            ActionDispatchFunction function = new ActionDispatchFunction(0, this, ComposeInvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, (byte)14);
            ObjectList list1 = view.endApplyChangesListeners;
            // Register the callback only once
            if (list1.indexOf(function) < 0) {
                list1.add(function);
            }
            this.scheduled = true;
        }
    }
}
