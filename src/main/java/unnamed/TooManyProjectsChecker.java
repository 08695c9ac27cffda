/*
 * Consumer for the dashboard's project list that counts projects not marked text-only. When that
 * count exceeds 500, it records the popup timestamp in MMKV, builds a compose dialog and adds it
 * to the activity's dialog queue. The dialog is shown at once only if the queue was idle before
 * insertion; otherwise it waits behind earlier dialogs.
 */
package unnamed;

import com.rennovel.vlogger.android.dashboard.DashboardActivity;
import com.rennovel.vlogger.android.util.Constant$Key;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class TooManyProjectsChecker implements Consumer3 {
    public final long timestamp;
    public final DialogQueue queue;
    public final DashboardActivity activity;

    public TooManyProjectsChecker(long timestamp, DialogQueue queue, DashboardActivity activity) {
        this.timestamp = timestamp;

        this.queue = queue;

        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) {
        boolean empty;
        List allProjects = (List) p1;

        LogCategory logCategory = DashboardActivity.logCategory;
        allProjects.getClass();
        ArrayList destination2 = new ArrayList();
        for (Object element : (Iterable) allProjects) {
            // Each element must be a VisionScriptDb, or the cast throws.
            if (!((VisionScriptDb) element).isTextOnly) {
                destination2.add(element);
            }
        }

        // The check is strictly greater: 500 counted projects do not trigger it, 501 do.
        if (destination2.size() > 500) {
            MmkvPrefs.putMmkvValue(
                    Constant$Key.TOO_MANY_PROJECTS_POPUP_TIMESTAMP, this.timestamp);
            Object[] args = new Object[1];
            DialogQueue queue = this.queue;
            // Read before the dialog is added, so it reflects the queue as it was before this
            // insertion.
            empty = queue.isIdle();

            ComposableLambda2 content = DialogContents.tooManyProjectsContent;
            OverlayDialogFragment dialogFragmentCreateComposeDialog = DialogFactory.createComposeDialog(
                    DialogHelper.INSTANCE, this.activity,
                    true, content, 4
            );

            LogCategory logger = DialogQueue.logger;
            ArrayDeque dialogQueue = queue.pendingDialogs;
            // The logged size excludes the dialog about to be added.
            args[0] = dialogQueue.size();
            Logger5.logFormat(logger, "insertDialog current size:%d", args);
            dialogQueue.add(dialogFragmentCreateComposeDialog);

            if (empty) {
                queue.showNextDialog();
            }
        }
    }
}
