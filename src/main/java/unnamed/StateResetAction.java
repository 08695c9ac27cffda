/*
 * Zero-argument action whose id picks one of three actions on a shared FrameSource2: run primary,
 * run secondary, or clear pendingValue and set flagState to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final byte id;
    public final FrameSource2 source;


    public StateResetAction(FrameSource2 source, byte id) {
        this.id = id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2 run primary, and ids 1 and 3 reset. Ids 4, 5 and any other value run
        // secondary, so id 9 also runs secondary.
        switch(this.id) {
            case 0: {
                return this.source.primary.run();
            }
            case 1: {
                // pendingValue is nulled first, so when flagState becomes true the pending value
                // is already gone. This branch returns Unit rather than a run result.
                FrameSource2 source = this.source;
                source.pendingValue = null;
                ((oec)source.flagState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                return this.source.primary.run();
            }
            case 3: {
                FrameSource2 source = this.source;
                source.pendingValue = null;
                ((oec)source.flagState).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 4: {
                return this.source.secondary.run();
            }
            case 5: {
                return this.source.secondary.run();
            }
            default: {
                return this.source.secondary.run();
            }
        }
    }
}
