/*
 * Callback that turns a picked style value into a dispatched action on an ActionFlow, then copies
 * the flow's state into a MutableValue. The variant byte fixed at construction decides which
 * argument type invoke expects and which action code the DispatchedAction carries. The same
 * packaging keywords, text element and onResult callback go with every dispatch.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.SubtitleStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultStateCallback implements Function1 {
    public final byte variant;
    public final PackagingKeywords packagingKeywords;
    public final TextElementItem textElementItem;
    public final Function1 onResult;
    public final ActionFlow actionFlow;
    public final MutableValue mutableValue;

    public ResultStateCallback(PackagingKeywords packagingKeywords, TextElementItem textElementItem, Function1 onResult, ActionFlow actionFlow, MutableValue mutableState, byte b) {
        this.variant = b;
        this.packagingKeywords = packagingKeywords;
        this.textElementItem = textElementItem;
        this.onResult = onResult;
        this.actionFlow = actionFlow;
        this.mutableValue = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 takes a TextStyle2 (code 17), 1 a FontResource (code 18), and any other value
        // a SubtitleStyle (code 15); passing the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                TextStyle2 textStyle2 = (TextStyle2) obj;
                textStyle2.getClass();
                this.actionFlow.dispatch(new DispatchedAction(this.packagingKeywords, this.textElementItem, textStyle2, this.onResult, (byte) 17));
                // State is copied after dispatch, so whatever dispatch left in actionFlow.state is
                // what observers of mutableValue see.
                this.mutableValue.setValue(this.actionFlow.state);
                return Unit.INSTANCE;
            case 1:
                FontResource fontResource = (FontResource) obj;
                fontResource.getClass();
                this.actionFlow.dispatch(new DispatchedAction(this.packagingKeywords, this.textElementItem, fontResource, this.onResult, (byte) 18));
                this.mutableValue.setValue(this.actionFlow.state);
                return Unit.INSTANCE;
            default:
                SubtitleStyle subtitleStyle = (SubtitleStyle) obj;
                subtitleStyle.getClass();
                this.actionFlow.dispatch(new DispatchedAction(this.packagingKeywords, this.textElementItem, subtitleStyle, this.onResult, (byte) 15));
                this.mutableValue.setValue(this.actionFlow.state);
                return Unit.INSTANCE;
        }
    }
}
