/*
 * Callback that applies a user choice to a FusionOptionsState and then reports a matching
 * RecordActions value through onAction, with type choosing the behavior. Type 0 takes a
 * RecordMode; every other type takes a Boolean for the error-remark switch and runs the same
 * steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeChangeListener implements Function1 {
    public final byte type;
    public final FusionOptionsState state;
    public final Function1 onAction;

    public ModeChangeListener(FusionOptionsState fusionOptionsState, Function1 function1, byte b) {
        this.type = b;
        this.state = fusionOptionsState;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                RecordMode mode = (RecordMode) p0;
                FusionOptionsState fusionOptionsState = this.state;
                ((SnapshotMutableState) fusionOptionsState.recordMode).setValue(mode);
                // Ordinal 0 reports OriginalRecordModeChecked and 1 reports
                // ClassicRecordModeChecked; any other ordinal goes to noWhenBranchMatched and
                // returns null without reporting.
                int i = mode.ordinal();
                if (i == 0) {
                    this.onAction.invoke(RecordActions.OriginalRecordModeChecked);
                } else if (i == 1) {
                    this.onAction.invoke(RecordActions.ClassicRecordModeChecked);
                } else {
                    Logger3.noWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            case 1:
                boolean zBooleanValue = ((Boolean) p0).booleanValue();
                FusionOptionsState fusionOptionsState2 = this.state;
                // After the state is set, true reports ErrorRemarkSwitchChecked and false reports
                // ErrorRemarkSwitchUnChecked.
                fusionOptionsState2.setErrorRemarkEnabled(zBooleanValue);
                Function1 function1 = this.onAction;
                function1.invoke(zBooleanValue ? RecordActions.ErrorRemarkSwitchChecked : RecordActions.ErrorRemarkSwitchUnChecked);
                return Unit.INSTANCE;
            default:
                // Same handling as case 1, covering every type other than 0 and 1.
                boolean zBooleanValue2 = ((Boolean) p0).booleanValue();
                FusionOptionsState fusionOptionsState3 = this.state;
                fusionOptionsState3.setErrorRemarkEnabled(zBooleanValue2);
                Function1 function12 = this.onAction;
                function12.invoke(zBooleanValue2 ? RecordActions.ErrorRemarkSwitchChecked : RecordActions.ErrorRemarkSwitchUnChecked);
                return Unit.INSTANCE;
        }
    }
}
