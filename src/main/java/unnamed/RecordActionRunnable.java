/*
 * Runs one of five actions on a CameraRecordFragment, chosen by the byte given at construction.
 * Codes 0 to 3 each handle one case: queueing work on the renderer's GL thread, a chroma-key
 * failure toast, restoring the bottom bar after loading, and locking exposure. Every other code
 * runs a per-tick update of the recording title and the AI-avatar duration limits. All fragment
 * state is read when run() executes, not when the runnable is created.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.entity.ChromaKeyColor;
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView;
import com.rennovel.vlogger.android.view.control.AEControlView;

import java.time.format.DateTimeFormatter;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class RecordActionRunnable implements Runnable {

    public final byte action;
    public final CameraRecordFragment fragment;

    public RecordActionRunnable(CameraRecordFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte action = this.action;
        CameraRecordFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                LogCategory cat = CameraRecordFragment.logCategory;
                // Nothing is queued once resolutionSwitchReady is set; otherwise a CaptureCallback
                // with code 26 is handed to the renderer to run on its GL thread.
                if (!fragment.resolutionSwitchReady) {
                    CompositionFilterRender render = fragment.getCompositionRenderer();
                    CaptureCallback callback = new CaptureCallback(fragment, (byte)26);
                    render.getClass();
                    render.runOnGlThread(new DispatchTask3(render, callback, (byte)22));
                }
                return;
            }
            case 1: {
                LogCategory cat2 = CameraRecordFragment.logCategory;
                Context ctx = fragment.requireContext();
                ChromaKeyColor color = fragment.getViewModel().getChromaKeySettings().colorConfig.color;
                // Only BLUE selects the blue message; any other color shows the green message.
                int resId = (color == ChromaKeyColor.BLUE) ? R.string.camera_activity_pick_blue_chroma_key_fail : R.string.camera_activity_pick_green_chroma_key_fail;
                LayoutUtils2.showToastResource(ctx, resId);
                return;
            }
            case 2: {
                LogCategory cat3 = CameraRecordFragment.logCategory;
                fragment.dismissLoadingDialog();
                RecordBottomBarView bar = (RecordBottomBarView)fragment.getBinding().recordBottomBar;
                bar.setControlsVisible(true);
                fragment.showPauseRetakeGuide();
                return;
            }
            case 3: {
                LogCategory cat4 = CameraRecordFragment.logCategory;
                fragment.lockExposure();
                AEControlView aeView = (AEControlView)fragment.getBinding().aeControlView;
                // The lock state is read after lockExposure returns, so the toast appears only if
                // the view still reports unlocked then; the view is hidden with visibility 4
                // (INVISIBLE) either way.
                if (!aeView.getAeLocked()) {
                    ToastBuilder toast = new ToastBuilder();
                    toast.messageResId = R.string.toast_auto_exposure_lock;
                    toast.show(fragment.getContext());
                }
                ((AEControlView)fragment.getBinding().aeControlView).setVisibility(4);
                return;
            }
            default: {
                RecordBottomBarView bar2 = (RecordBottomBarView)fragment.getBinding().recordBottomBar;
                DateTimeFormatter formatter = DateUtils.isoMillisFormatter;
                // pauseTickCount is converted as seconds below, so the title and both limit checks
                // use the same count.
                bar2.setTitleText(DateUtils.formatDuration(fragment.pauseTickCount));
                boolean isAvatar = fragment.getViewModel().isAvatarRecording();
                if (isAvatar) {
                    Duration limit = fragment.limitDuration;
                    if (limit != null) {
                        Duration.Companion companion = Duration.Companion;
                        long durationVal = DurationKt.toDuration(fragment.pauseTickCount, DurationUnit.SECONDS);
                        // Equality means this fires only on the tick where elapsed seconds exactly
                        // match the limit, e.g. a 60 s limit triggers at 60 but not at 61; it
                        // replaces the stop listener and shows a toast without stopping.
                        boolean reached = Duration.equals_impl0(durationVal, limit.unbox_impl());
                        if (reached) {
                            StopRecordCallback listener = new StopRecordCallback((byte)23);
                            ((RecordBottomBarView)fragment.getBinding().recordBottomBar).setOnStopRecordListener(false, listener);
                            LayoutUtils2.showToastResource(fragment.getContext(), R.string.toast_ai_avatar_record_duration_long_enough);
                        }
                    }
                    Duration.Companion comp = Duration.Companion;
                    long elapsed = DurationKt.toDuration(fragment.pauseTickCount, DurationUnit.SECONDS);
                    long threeMin = DurationKt.toDuration(3, DurationUnit.MINUTES);
                    // Independent of the limit, at 180 or more ticks (3 minutes) a toast is shown
                    // and recording stops; if the limit is also 3 minutes, both branches run in
                    // the same call.
                    int compare = Duration.compareTo_LRDsOJo_2(elapsed, threeMin);
                    if (compare >= 0) {
                        LayoutUtils2.showToastResource(fragment.getContext(), R.string.toast_ai_avatar_record_end_tips);
                        fragment.stopRecord(false, false, false);
                    }
                }
                return;
            }
        }
    }
}
