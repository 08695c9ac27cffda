/*
 * Callback that writes a fixed Boolean into the toggle state of the AdViewModel's delegate. Type
 * bytes 0 and 1 write false, any other byte writes true, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchToggleAction implements Function0 {
    public final byte type;
    public final AdViewModel holder;

    public SwitchToggleAction(AdViewModel adViewModel, byte b) {
        this.type = b;
        this.holder = adViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.type;
        AdViewModel adViewModel = this.holder;
        switch (b) {
            case 0:
                adViewModel.delegate.getToggleState().set(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                adViewModel.delegate.getToggleState().set(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                adViewModel.delegate.getToggleState().set(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
