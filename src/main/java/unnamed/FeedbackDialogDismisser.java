package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens the feedback dialog with isNegative=false, and any other kind with isNegative=true.
 * Both then set the value to false after navigating.
 */
public final class FeedbackDialogDismisser implements Function0 {
    public final byte kind;
    public final MutableValue navigator;
    public final FusionGenerator state;

    public FeedbackDialogDismisser(FusionGenerator fusionGenerator, MutableValue mutableValue, byte kind) {
        this.kind = kind;
        this.state = fusionGenerator;
        this.navigator = mutableValue;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableValue mutableValue = this.navigator;
        FusionGenerator fusionGenerator = this.state;
        switch (kind) {
            case 0:
                FusionGenerator.navigate(fusionGenerator, "user_feedback_dialog?isNegative=false");
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                FusionGenerator.navigate(fusionGenerator, "user_feedback_dialog?isNegative=true");
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
