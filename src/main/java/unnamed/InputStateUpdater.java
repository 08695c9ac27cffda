/*
 * Two-argument callback that takes a text and a nullable integer code, updates error state for the
 * code, then stores the text. Both modes behave the same except for the mode byte passed to
 * ResultSetterLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputStateUpdater
implements Function2 {
    public final byte mode;
    public final LaunchScope scope;
    public final MutableState2 progressState;
    public final MutableState2 errorState;
    public final MutableState2 textState;

    public InputStateUpdater(LaunchScope launchScope, MutableState2 progressState, MutableState2 errorState, MutableState2 textState, byte mode) {
        this.mode = mode;
        this.scope = launchScope;
        this.progressState = progressState;
        this.errorState = errorState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object textArg, Object codeArg) {
        byte mode = this.mode;
        // Used as the code when codeArg is null, so a null code is applied as 0.
        int fallbackCode = 0;
        MutableState2 textState = this.textState;
        LaunchScope launchScope = this.scope;
        String text = (String) textArg;
        Integer code = (Integer) codeArg;
        switch (mode) {
            case 0: {
                MutableState2 errorState = this.errorState;
                // Any code other than 104, including null, goes straight to applyErrorCode. Only
                // 104 starts a coroutine on the scope, carrying the progress and error states. For
                // example, null gives applyErrorCode(0, errorState), and 7 gives applyErrorCode(7,
                // errorState).
                if (code == null || code.intValue() != 104) {
                    ComposeHelpersKt.applyErrorCode(code != null ? code.intValue() : fallbackCode, errorState);
                } else {
                    CoroutineLauncher.launch(launchScope, null, new ResultSetterLambda(code, this.progressState, errorState, null, (byte) 0), 3);
                }
                // The text is stored after the error handling, whichever branch ran.
                textState.setValue(text);
                return Unit.INSTANCE;
            }
            default: {
                MutableState2 errorState = this.errorState;
                if (code == null || code.intValue() != 104) {
                    ComposeHelpersKt.applyErrorCode(code != null ? code.intValue() : fallbackCode, errorState);
                } else {
                    // Same as mode 0, except that ResultSetterLambda gets mode 1.
                    CoroutineLauncher.launch(launchScope, null, new ResultSetterLambda(code, this.progressState, errorState, null, (byte) 1), 3);
                }
                textState.setValue(text);
                return Unit.INSTANCE;
            }
        }
    }
}
