/*
 * Click listener for dialog buttons that always runs its stored Function0, with extra work picked
 * by actionId. Tag 2 dismisses the dialog before running the action. Tag 3 runs the action, then
 * stores Boolean.TRUE under the READ_CLIPBOARD_DIALOG key through MmkvPrefs. Every other tag,
 * including any value outside 0 to 10, only runs the action, and the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.teleprompter.hover.AIHoverTeleprompterPreActivity;
import com.rennovel.vlogger.android.util.Constant$Key;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final byte actionId;

    /**
     * Any actionId outside 0 to 10 falls into the default branch, which still runs the action.
     */
    public DialogClickListener3(Function0 function0, byte actionId) {
        super();
        this.actionId = actionId;
        this.action = function0;
    }

    public final Function0 action;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(actionId) {
            case 0:
                int localHeight = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                action.invoke();
                break;
            case 1:
                localHeight = AIHoverTeleprompterPreActivity.DEFAULT_FLAG;
                action.invoke();
                break;
            case 2:
                ClipEntity clipEntity = UpsertBuilder.defaultEntry;
                // Calling getClass on a null dialog throws a NullPointerException here, before
                // dismiss runs.
                dialog.getClass();
                dialog.dismiss();
                action.invoke();
                break;
            case 3:
                action.invoke();
                // The flag is stored only after the action returns, so it is not written if the
                // action throws.
                MmkvPrefs.putMmkvValue(Constant$Key.READ_CLIPBOARD_DIALOG, Boolean.TRUE);
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            case 6:
                action.invoke();
                break;
            case 7:
                action.invoke();
                break;
            case 8:
                action.invoke();
                break;
            case 9:
                action.invoke();
                break;
            case 10:
                Global what = VideoPlayerActivity.logCategory;
                action.invoke();
                break;
            default:
                Global what2 = VideoPlayerActivity.logCategory;
                action.invoke();
        }
    }
}
