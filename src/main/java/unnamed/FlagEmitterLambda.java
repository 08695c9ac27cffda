/*
 * A Function0 that, when invoked, reports event 12 with the current status code and key string,
 * then passes the current Boolean flag to the callback. Both switch branches run the same steps in
 * the same order, so reporting always happens before the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlagEmitterLambda implements Function0 {
    public final Function1 callback;
    public final MutableState2 valueState;
    public final MutableState2 keyState;
    public final ValueState flagState;
    public final byte caseSelector;

    public FlagEmitterLambda(Function1 callback, MutableState2 valueState, MutableState2 keyState, ValueState flagState, byte caseSelector) {
        this.caseSelector = caseSelector;
        this.callback = callback;
        this.valueState = valueState;
        this.keyState = keyState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (caseSelector) {
            case 0:
                StatusValue statusValue = (StatusValue) valueState.getValue();
                // A null status value reports a null code instead of failing; otherwise its code
                // field is boxed.
                Integer statusCode = statusValue != null ? Integer.valueOf(statusValue.code) : null;

                String reason = (String) keyState.getValue();
                EventReporter2.report(12, statusCode, (String) reason);

                // flagState must hold a non-null Boolean. Unboxing null throws after the report
                // has already been sent, so the callback is not called.
                Boolean result = (Boolean) flagState.getValue();
                if (result.booleanValue()) {
                    // The callback receives the shared Boolean.TRUE or Boolean.FALSE instance,
                    // never a new Boolean.
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                }

                return Unit.INSTANCE;

            // Handles every caseSelector other than 0.
            default:
                StatusValue statusValue2 = (StatusValue) valueState.getValue();
                Integer statusCode2 = statusValue2 != null ? Integer.valueOf(statusValue2.code) : null;

                String reason2 = (String) keyState.getValue();
                EventReporter2.report(12, statusCode2, (String) reason2);

                Boolean result2 = (Boolean) flagState.getValue();
                if (result2.booleanValue()) {
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                }

                return Unit.INSTANCE;
        }
    }
}
