/*
 * Holds one option and its callback. invoke passes the stored option unchanged to the callback and
 * returns Unit. kind is stored but invoke never reads it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a video-settings chip: passes its option to the selection callback (kind 27,
 * onOptionSelected with a CountdownOption; kind 28, onRatioSelected with a CaptureSizeInfo).
 */
public final class SelectAction implements Function0 {
    public final Function1 onSelected;
    public final Object option;
    public final byte kind;

    public SelectAction(Function1 onSelected, Object option, byte kind) {
        this.onSelected = onSelected;
        this.option = option;
        this.kind = kind;
    }

    public final Object invoke() {
        this.onSelected.invoke(this.option);
        return Unit.INSTANCE;
    }
}
