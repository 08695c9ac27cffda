/*
 * Function1 whose behaviour depends on kind. Kind 0 stores the incoming BackgroundEntry in the
 * holder's errorState and forwards it to the callback, skipping either step when its target is
 * null. Any other kind adds the callback to holder.listeners and returns a CleanupTask built from
 * the same holder and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {

    public final byte kind;

    public final AnnotatedTextPresenter holder;

    public final Function1 callback;

    public StateSetterLambda(AnnotatedTextPresenter holder, Function1 callback, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        Function1 callback = this.callback;
        AnnotatedTextPresenter holder = this.holder;
        switch (kind) {
            case 0: {
                BackgroundEntry entry = (BackgroundEntry) p0;
                if (holder != null) {
                    ((SnapshotMutableState) holder.errorState).setValue(entry);
                }
                if (callback != null) {
                    callback.invoke(entry);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope scope = (ComposeScope) p0;
                holder.listeners.add(callback);
                return new CleanupTask(holder, callback, (byte) 29);
            }
        }
    }
}
