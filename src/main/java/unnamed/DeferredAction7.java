/*
 * Zero-argument callback on a cv3 owner, with mode picking the action. Mode 0 calls owner.G(null,
 * null) and then throws instead of returning. Every other mode returns the result of owner.m().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredAction7 implements Function0 {
    public final byte mode;
    public final cv3 owner;

    public DeferredAction7(cv3 owner, byte b) {
        this.mode = b;
        this.owner = owner;
    }

    /**
     * This overload always sets mode to 0.
     */
    public DeferredAction7(cv3 owner, ComposerMarker composerMarker) {
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object currentValue;
        switch (this.mode) {
            case 0:
                this.owner.G(null, null);
                throw null;
            case 1:
                currentValue = this.owner.m();
                break;
            default:
                currentValue = this.owner.m();
                break;
        }
        return currentValue;
    }
}
