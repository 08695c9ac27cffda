/*
 * Handles clicks on the pause-voice control, with kind, fixed at construction, choosing the
 * action. Kind 0 hides the control through the callback owner's binding. Kinds 1 to 4 pass the
 * text of the first to fourth voice label to onVoiceSelected, and every other value passes the
 * fifth. Every branch does nothing while the control's listener is null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.rennovel.vlogger.android.view.control.PauseVoiceControl;

public final class PauseVoiceClickListener implements View.OnClickListener {
    public final byte kind;
    public final PauseVoiceControl control;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PauseVoiceListener listener;
        switch (this.kind) {
            case 0:
                // Hides the control.
                listener = this.control.listener;
                // The listener must be a PauseVoiceCallback or the cast throws. 8 is View.GONE,
                // and the view that gets hidden is the one reached through the owner's binding,
                // not this.control directly.
                if (listener != null) {
                    ((PauseVoiceControl) ((PauseVoiceCallback) listener).owner.getBinding().pauseVoiceControl).setVisibility(8);
                }
                return;
            case 1:
                listener = this.control.listener;
                if (listener != null) {
                    // The label is read at click time, so whatever text the view shows at that
                    // moment is what gets selected.
                    String voice = ((TextView) this.control.binding.firstVoiceText).getText().toString();
                    ((PauseVoiceCallback) listener).onVoiceSelected(voice);
                }
                return;
            case 2:
                listener = this.control.listener;
                if (listener != null) {
                    String voice = ((TextView) this.control.binding.secondVoiceText).getText().toString();
                    ((PauseVoiceCallback) listener).onVoiceSelected(voice);
                }
                return;
            case 3:
                listener = this.control.listener;
                if (listener != null) {
                    String voice = ((TextView) this.control.binding.thirdVoiceText).getText().toString();
                    ((PauseVoiceCallback) listener).onVoiceSelected(voice);
                }
                return;
            case 4:
                listener = this.control.listener;
                if (listener != null) {
                    String voice = ((TextView) this.control.binding.fourthVoiceText).getText().toString();
                    ((PauseVoiceCallback) listener).onVoiceSelected(voice);
                }
                return;
            default:
                // Reached for every kind outside 0 to 4, including negative bytes.
                listener = this.control.listener;
                if (listener != null) {
                    String voice = ((TextView) this.control.binding.fifthVoiceText).getText().toString();
                    ((PauseVoiceCallback) listener).onVoiceSelected(voice);
                }
                return;
        }
    }

    public PauseVoiceClickListener(PauseVoiceControl control, byte kind) {
        this.kind = kind;
        this.control = control;
    }
}
