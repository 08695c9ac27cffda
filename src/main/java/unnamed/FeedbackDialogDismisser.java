/*
 * Function0 callback that navigates to the user feedback dialog route and then sets the held
 * MutableState to false. Kind 0 passes isNegative=false, and every other kind passes
 * isNegative=true. In this class the field named state holds the NavController and the field named
 * navigator holds the MutableState.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FeedbackDialogDismisser implements Function0 {
    public final byte kind;
    public final MutableState navigator;
    public final NavController state;

    public FeedbackDialogDismisser(NavController fusionGenerator, MutableState mutableValue, byte kind) {
        this.kind = kind;
        this.state = fusionGenerator;
        this.navigator = mutableValue;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableState mutableValue = this.navigator;
        NavController fusionGenerator = this.state;
        switch (kind) {
            case 0:
                fusionGenerator.navigate("user_feedback_dialog?isNegative=false");
                // The state is cleared only after navigate returns, so if navigate throws the
                // state keeps its old value.
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                fusionGenerator.navigate("user_feedback_dialog?isNegative=true");
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
