/*
 * Connects focus changes in a Compose view to the Android autofill framework. The constructor opts
 * the host view into autofill and keeps its autofill id, failing if the view has none. onResult
 * handles its two arguments separately. If the first resolves to a layout node whose autofill
 * flags mark it focusable or editable, the framework is told that virtual child exited. If the
 * second resolves to such a node, an entered notification is queued through the rect manager's
 * layout callbacks rather than sent at once. Both cases are keyed by the node's semantics id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillHelper extends AutofillBase implements ResultListener {
    public final AutofillId autofillId;
    public final DelegatingAdapter adapter;
    public final AutofillTreeUpdater treeUpdater;
    public final AndroidComposeView composeView;
    public final RectManager rectManager;
    public final String label;
    public final Rect tmpRect;
    public final IntHashSet enteredIds;
    public boolean sessionActive;

    public AutofillHelper(DelegatingAdapter autofillManager, AutofillTreeUpdater autofillTreeUpdater, AndroidComposeView androidComposeView, RectManager rectManager, String str) {
        this.adapter = autofillManager;
        this.treeUpdater = autofillTreeUpdater;
        this.composeView = androidComposeView;
        this.rectManager = rectManager;
        this.label = str;
        this.tmpRect = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which opts this view into autofill.
        androidComposeView.setImportantForAutofill(1);
        AutofillId autofillId = androidComposeView.getAutofillId();
        // Without an autofill id the framework cannot address the view, so construction fails here
        // rather than storing null.
        if (autofillId == null) {
            throw ErrorUtils.illegalState("Required value was null.");
        }
        this.autofillId = autofillId;
        this.enteredIds = new IntHashSet();
    }

    @Override
    public final void onResult(ResultEvent resultEvent, ExportItem exportItem) {
        // Either argument may be null, so an exit can be sent without a matching enter, and an
        // enter without an exit.
        if (resultEvent != null) {
            LayoutNode2 node = LayoutNodeUtils.layoutNodeOf(resultEvent);
            if (node != null) {
                AutofillMetadata autofillMetadata = node.getAutofillMetadata();
                if (autofillMetadata != null) {
                    PackedData packedData = autofillMetadata.flags;
                    // Only nodes flagged focusable or editable count; any other node gets no exit
                    // notification.
                    if (packedData.contains(AutofillFlags.FOCUSABLE) || packedData.contains(AutofillFlags.EDITABLE)) {
                        // The semantics id is passed to AutofillManager as the virtual child id.
                        int id = node.semanticsId;
                        ((AutofillManager) this.adapter.delegate).notifyViewExited(this.composeView, id);
                    }
                }
            }
        }
        if (exportItem != null) {
            LayoutNode2 node2 = LayoutNodeUtils.layoutNodeOf(exportItem);
            if (node2 != null) {
                AutofillMetadata autofillMetadata2 = node2.getAutofillMetadata();
                if (autofillMetadata2 != null) {
                    PackedData packedData2 = autofillMetadata2.flags;
                    // A node that is neither focusable nor editable ends the method with no enter
                    // notification.
                    if (!packedData2.contains(AutofillFlags.FOCUSABLE) && !packedData2.contains(AutofillFlags.EDITABLE)) {
                        return;
                    }
                    int id2 = node2.semanticsId;
                    // The enter is not sent here; it is scheduled under the same id, and
                    // AutofillViewEnteredFunction runs it later.
                    this.rectManager.layoutCallbacks.schedule(id2, new AutofillViewEnteredFunction(this, id2));
                }
            }
        }
    }
}
