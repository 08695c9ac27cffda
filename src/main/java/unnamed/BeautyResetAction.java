/*
 * Clears one group of beauty settings on a BeautyParamController when invoked, with mode choosing
 * the group. Each branch clears a selection and then resets the matching parameter to its "none"
 * type, so the selection and the applied effect are reset together. Any mode outside 0 to 4 clears
 * the lip and eyebrow groups at once.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BeautyResetAction implements Function0 {

    /**
     * Chooses the branch in invoke: each value from 0 to 4 resets one group, and any other value
     * resets lip and eyebrow together.
     */
    public final byte mode;

    public final BeautyParamController params;

    public BeautyResetAction(BeautyParamController beautyParamController, byte mode) {
        this.mode = mode;
        this.params = beautyParamController;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        BeautyParamController beautyParamController = this.params;
        switch (mode) {
            case 0:
                ((SnapshotMutableState) beautyParamController.ninthStyleState).setValue(null);
                beautyParamController.setIntensity(BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE, 0);
                return Unit.INSTANCE;
            case 1:
                ((SnapshotMutableState) beautyParamController.eighthStyleState).setValue(null);
                beautyParamController.setIntensity(BeautyParamType.TYPE_MAKEUP_LIP_NONE, 0);
                return Unit.INSTANCE;
            case 2:
                ((SnapshotMutableState) beautyParamController.secondStyleState).setValue(null);
                // Styled makeup is reset through setParamValue with a null value rather than
                // through setIntensity.
                beautyParamController.setParamValue(BeautyParamType.TYPE_STYLED_MAKEUP_NONE, null);
                return Unit.INSTANCE;
            case 3:
                // Mode 3 clears the style through setMakeupStyle instead of writing a state
                // directly, then resets the TYPE_NONE intensity.
                beautyParamController.setMakeupStyle(null);
                beautyParamController.setIntensity(BeautyParamType.TYPE_NONE, 0);
                return Unit.INSTANCE;
            case 4:
                ((SnapshotMutableState) beautyParamController.seventhStyleState).setValue(null);
                beautyParamController.setIntensity(BeautyParamType.TYPE_FILTER_NONE, 0);
                return Unit.INSTANCE;
            default:
                ((SnapshotMutableState) beautyParamController.eighthStyleState).setValue(null);
                ((SnapshotMutableState) beautyParamController.ninthStyleState).setValue(null);
                beautyParamController.setIntensity(BeautyParamType.TYPE_MAKEUP_LIP_NONE, 0);
                beautyParamController.setIntensity(BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE, 0);
                return Unit.INSTANCE;
        }
    }
}
