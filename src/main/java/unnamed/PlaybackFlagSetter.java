/*
 * Sets the owner's delegate session value when invoked. Kinds 0 and 1 set it to false, any other
 * kind sets it to true, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackFlagSetter extends Object implements Function0 {

    public final byte kind;
    public final DelegatingViewModel2 owner;

    public PlaybackFlagSetter(DelegatingViewModel2 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                owner.delegate.getSession().setValue(false);
                return Unit.INSTANCE;
            case 1:
                owner.delegate.getSession().setValue(false);
                return Unit.INSTANCE;
            default:
                owner.delegate.getSession().setValue(true);
                return Unit.INSTANCE;
        }
    }
}
