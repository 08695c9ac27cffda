/*
 * Replays one of three composable calls with arguments captured at construction, taking the
 * Composer and an Integer as its two invoke arguments. Each constructor stores its arguments in
 * shared slots and fixes flag. invoke switches on flag, casts the Object slots back to the types
 * that form stored, and calls the target with the Composer. All three paths pass param7 with its
 * lowest bit set through updateChangedFlags, pass param8 unchanged, and return Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

// flag selects which composable is invoked again on recomposition.
public final class ParameterizedLambda implements Function2 {

    /**
     * Set to 0, 1 or 2 by the constructor used, and invoke treats any value other than 0 and 1 as
     * the CaptionList form.
     */
    public final byte flag;

    public final Modifier param0;
    /**
     * param1, param4 and param5 are typed Object because each form stores a different type in
     * them, and flag and these slots are final and set together, so the casts in invoke match the
     * stored types.
     */
    public final Object param1;
    public final int param2;
    public final boolean param3;
    public final Object param4;
    public final Object param5;
    public final Function1 param6;
    public final int param7;
    public final byte param8;


    /**
     * Arguments arrive in the order InputField takes them, and the param names only mark the slot
     * each one lands in.
     */
    public ParameterizedLambda(
            TextFieldValue param1,
            Function1 param6,
            boolean param3,
            TextStyle param4,
            Modifier param0,
            int param2,
            Function1 param5,
            int param7,
            int param8) {
        this.flag = 0x00000001;
        this.param1 = param1;
        this.param6 = param6;
        this.param3 = param3;
        this.param4 = param4;
        this.param0 = param0;
        this.param2 = param2;
        this.param5 = param5;
        this.param7 = param7;
        // Narrowed to a byte, so only the low eight bits of param8 are kept, and 0x1FF becomes -1.
        this.param8 = (byte) param8;
    }

    /**
     * OptionTree form, whose arguments are stored slot for slot in the order renderOptionTree
     * receives them.
     */
    public ParameterizedLambda(
            Modifier param0,
            OptionTree param1,
            int param2,
            boolean param3,
            AnswerState param4,
            String param5,
            Function1 param6,
            int param7,
            int param8) {

        this.flag = 0x00000000;
        this.param0 = param0;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
        this.param7 = param7;
        this.param8 = (byte) param8;
    }

    public ParameterizedLambda(
            Modifier param0,
            int param2,
            List param1,
            boolean param3,
            Function0 param4,
            Function1 param6,
            Function1 param5,
            int param7,
            int param8) {
        this.flag = 0x00000002;
        this.param0 = param0;
        this.param2 = param2;
        this.param1 = param1;
        this.param3 = param3;
        this.param4 = param4;
        this.param6 = param6;
        this.param5 = param5;
        this.param7 = param7;
        this.param8 = (byte) param8;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int i = ((Integer) arg1).intValue();
        int splitBits;
        switch (this.flag) {
            case 0:
                // Example: param7 = 6 gives 6 | 1 = 7, which updateChangedFlags then maps to the
                // value passed on.
                splitBits = RecomposeScopeImplKt.updateChangedFlags(this.param7 | 0x00000001);
                SurveyUi.renderOptionTree(
                        this.param0,
                        (OptionTree) this.param1,
                        this.param2,
                        this.param3,
                        (AnswerState) this.param4,
                        (String) this.param5,
                        this.param6,
                        (Composer) arg0,
                        splitBits,
                        this.param8);
                break;
            case 1:
                splitBits = RecomposeScopeImplKt.updateChangedFlags(this.param7 | 0x00000001);
                VideoUiKt.InputField(
                        (TextFieldValue) this.param1,
                        this.param6,
                        this.param3,
                        (TextStyle) this.param4,
                        this.param0,
                        this.param2,
                        (Function1) this.param5,
                        (Composer) arg0,
                        splitBits,
                        this.param8);
                break;
            default:
                splitBits = RecomposeScopeImplKt.updateChangedFlags(this.param7 | 0x00000001);
                SubtitleComposables.CaptionList(
                        this.param0,
                        this.param2,
                        (List) this.param1,
                        this.param3,
                        (Function0) this.param4,
                        this.param6,
                        (Function1) this.param5,
                        (Composer) arg0,
                        splitBits,
                        this.param8);
                break;
        }
        return Unit.INSTANCE;
    }
}
