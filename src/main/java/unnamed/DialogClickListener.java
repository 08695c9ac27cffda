/*
 * Click handler for the controls of HoverTeleprompterWindow. The mode byte picks one of nine
 * actions on the shared dialog: stop and dismiss, settings, the start click, restart, collapse,
 * toggle, switch, VIP, or reload. Every mode except 0 either reports to the window through
 * onWindowClose with a PlaybackCommand or drives recordState. Each mode first calls getClass on
 * the clicked view, so a null view throws.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements Function1 {

    public final byte mode;
    public final HoverTeleprompterWindow dialog;

    public DialogClickListener(HoverTeleprompterWindow dialog, byte mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object view) {
        final byte mode = this.mode;
        final HoverTeleprompterWindow dialog = this.dialog;
        switch (mode) {
            case 0 -> {
                ((View) view).getClass();
                dialog.onLifecycleEvent.invoke(LifecycleEvent.ON_STOP);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1 -> {
                ((View) view).getClass();
                dialog.onWindowClose.invoke(PlaybackCommand.Setting);
                return Unit.INSTANCE;
            }
            case 2 -> {
                ((View) view).getClass();
                // onStartClick returns a Boolean. Only true sets recordState to not running;
                // otherwise the state is left alone.
                if ((Boolean) dialog.onStartClick.invoke()) {
                    dialog.recordState.setRunning(false);
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                ((View) view).getClass();
                dialog.onLifecycleEvent.invoke(LifecycleEvent.ON_STOP);
                // Restart runs in this order: the stop event, then the countdown reset to -1 and
                // the resume count to 0, then the script reloaded with both flags false, and
                // finally the window is told to restart.
                dialog.countdownValue.setIntValue(-1);
                dialog.resumeCount.setIntValue(0);
                dialog.recordState.load(dialog.script, false, false);
                dialog.onWindowClose.invoke(PlaybackCommand.Restart);
                return Unit.INSTANCE;
            }
            case 4 -> {
                ((View) view).getClass();
                dialog.recordState.stop(false, false);
                dialog.onWindowClose.invoke(PlaybackCommand.Collapse);
                final View root = dialog.binding.getRoot();
                root.getClass();
                root.setVisibility(8);
                // isVisible is cleared together with the visibility change, so the flag stays in
                // step with the root view.
                dialog.isVisible = false;
                return Unit.INSTANCE;
            }
            case 5 -> {
                ((View) view).getClass();
                dialog.recordState.toggle();
                return Unit.INSTANCE;
            }
            case 6 -> {
                ((View) view).getClass();
                dialog.onWindowClose.invoke(PlaybackCommand.Switch);
                return Unit.INSTANCE;
            }
            case 7 -> {
                ((View) view).getClass();
                dialog.onWindowClose.invoke(PlaybackCommand.VIP);
                return Unit.INSTANCE;
            }
            default -> {
                ((View) view).getClass();
                // Reload differs from restart: it passes true as the first flag and skips the stop
                // event, the counter resets and the window command.
                dialog.recordState.load(dialog.script, true, false);
                return Unit.INSTANCE;
            }
        }
    }
}
