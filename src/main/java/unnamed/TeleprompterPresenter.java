/*
 * Presenter that reacts to teleprompter events by switching the HoverTeleprompterWindow to a new
 * record state. Finishing moves it to RecordDoneState, while pause changes and text changes move
 * it to RecordingState.
 */
package unnamed;

import com.rennovel.vlogger.R;

public final class TeleprompterPresenter extends DialogPresenter {
    public TeleprompterPresenter(HoverTeleprompterWindow window) {
        super(window);
        window.getClass();
    }

    @Override
    public final void onDone() {
        HoverTeleprompterWindow hoverTeleprompterWindow = (HoverTeleprompterWindow) this.window;
        // recordState is read after setRecordState, so onDone goes to whichever state the window
        // holds after the switch.
        hoverTeleprompterWindow.setRecordState(new RecordDoneState(hoverTeleprompterWindow));
        hoverTeleprompterWindow.recordState.onDone();
    }

    @Override
    public final void onPauseChanged(boolean finished, boolean z2) {
        HoverTeleprompterWindow hoverTeleprompterWindow = (HoverTeleprompterWindow) this.window;
        // finished picks the finished label or the paused label, and the DeferredAction built with
        // tag 4 carries this presenter and the finished flag.
        hoverTeleprompterWindow.updateControls(!z2, finished ? R.string.teleprompter_finished : R.string.teleprompter_paused, true, false, !finished, z2, new DeferredAction((byte) 4, this, finished));
        HoverTeleprompterWindow currentWindow = (HoverTeleprompterWindow) this.window;
        currentWindow.setRecordState(new RecordingState(currentWindow));
    }

    @Override
    public final void onTextChanged(String text, boolean z, boolean z2) {
        // Null text fails here with NullPointerException before any state changes.
        text.getClass();
        HoverTeleprompterWindow hoverTeleprompterWindow = (HoverTeleprompterWindow) this.window;
        hoverTeleprompterWindow.setRecordState(new RecordingState(hoverTeleprompterWindow));
        hoverTeleprompterWindow.recordState.onTextChanged(text, z, z2);
    }
}
