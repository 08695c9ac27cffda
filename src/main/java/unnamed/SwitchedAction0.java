/*
 * A Kotlin no-argument function whose kind picks the work. Kind 0 calls
 * EffectsPreviewHandler.rescheduleFromViewModel on the handler and returns Unit; any other kind
 * returns the handler view model's preview state.
 */
package unnamed;

import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedAction0 implements Function0 {
    public final byte kind;
    public final EffectsPreviewHandler handler;

    public SwitchedAction0(EffectsPreviewHandler handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EffectsPreviewHandler.rescheduleFromViewModel(this.handler);
                return Unit.INSTANCE;
            default:
                return this.handler.viewModel.getPreviewState();
        }
    }
}
