/*
 * Function0 that, when invoked, sends one value based on RecordMode to a Function1 callback and
 * returns Unit. Kind 0 passes the mode itself. Kind 1 passes FaceBeautyChecked and any other kind
 * passes VirtualBackgroundChecked, except that in RecordMode.Original both pass
 * FeatureDisabledInOriginalMode instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeatureToggleAction implements Function0
{
    public final RecordMode mode;
    public final Function1 callback;
    public final byte kind;
    
    public FeatureToggleAction(final RecordMode mode, final Function1 callback, final byte b) {
        this.kind = b;
        this.mode = mode;
        this.callback = callback;
    }
    
    /**
     * Fixes kind to 0, so the callback receives the mode unchanged; the callback comes first here,
     * the reverse of the three-argument constructor.
     */
    public FeatureToggleAction(final Function1 callback, final RecordMode mode) {
        this.kind = 0;
        this.callback = callback;
        this.mode = mode;
    }
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Function1 callback = this.callback;
        final RecordMode mode = this.mode;
        switch (kind) {
            case 0: {
                callback.invoke(mode);
                return Unit.INSTANCE;
            }
            case 1: {
                // Enum constants are compared by identity; only Original blocks the feature, and
                // every other mode reports it as checked.
                if (mode == RecordMode.Original) {
                    callback.invoke(RecordActions.FeatureDisabledInOriginalMode);
                }
                else {
                    callback.invoke(RecordActions.FaceBeautyChecked);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (mode == RecordMode.Original) {
                    callback.invoke(RecordActions.FeatureDisabledInOriginalMode);
                }
                else {
                    callback.invoke(RecordActions.VirtualBackgroundChecked);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
