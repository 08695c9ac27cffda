/*
 * No-argument action that branches on caseIndex: 0 dismisses the owner. Any other value gets the
 * ElapsedMonitor from the owner's delegate and starts a RecorderStopCoroutine2 on the monitor's
 * scope with the IO dispatcher, undispatched. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollPositionAction implements Function0 {
    public final byte caseIndex;

    public final TalkingPhotoViewModelDelegate owner;

    public ScrollPositionAction(TalkingPhotoViewModelDelegate owner, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TalkingPhotoViewModelDelegate owner = this.owner;
        switch (this.caseIndex) {
            case 0:
                owner.dismiss();
                break;
            default:
                ElapsedMonitor monitor = (ElapsedMonitor)owner.delegate.provide();
                CoroutineScope2 scope = monitor.scope;
                CoroutineDispatcher defaultDispatcher = ThemeDefaults2.defaultShapes;
                CoroutineStarter.startUndispatched(scope, IoDispatcher2.IO, new RecorderStopCoroutine2(monitor, false, null), 2);
        }

        return Unit.INSTANCE;
    }
}
