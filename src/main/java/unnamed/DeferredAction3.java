/*
 * Function1 callback that passes its stored text, commit function, holder and mutable value to
 * SttScriptDialogKt.commitTitleEdit. Mode 0 commits on every call and ignores the argument. Any
 * other mode treats the argument as a ToggleEvent and commits only when that event is not active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredAction3 implements Function1 {
    public final byte mode;
    public final String text;
    public final Function1 onCommit;
    public final ResourceHolder3 holder;
   public final MutableValue state;

    /**
     * The trailing byte picks the mode; the other arguments go into text, onCommit, holder and
     * state, in that order.
     */
    public DeferredAction3(String str, Function1 function1, ResourceHolder3 defaultModel, MutableValue requestBuilder, byte b) {
        this.mode = b;
        this.text = str;
        this.onCommit = function1;
        this.holder = defaultModel;
        this.state = requestBuilder;
    }

    @Override
    public final Object invoke(Object obj) {

        byte b = this.mode;
        MutableValue mutableValue = this.state;
        ResourceHolder3 freeTextTaKeStrategy = this.holder;
        Function1 function1 = this.onCommit;
        String str = this.text;

        switch (b) {
            case 0:
                SttScriptDialogKt.commitTitleEdit(str, function1, freeTextTaKeStrategy, mutableValue);
                return Unit.INSTANCE;

            default:
                // An argument that is not a ToggleEvent throws ClassCastException here.
                ToggleEvent event = (ToggleEvent) obj;
                if (!event.isActive()) {

                    SttScriptDialogKt.commitTitleEdit(
                            str,
                            function1,
                            freeTextTaKeStrategy,
                            mutableValue
                    );
                }
                return Unit.INSTANCE;
        }


        }
}
