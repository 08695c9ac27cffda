/*
 * Updates a color selection and its hex text when a change is reported, and calls the callback
 * with the hex string only when the boolean argument is true. Mode 0 takes a whole
 * StyleColorSelection. Any other mode takes a float and builds a new selection from the current
 * one with copyWith.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ValueChangeHandler implements Function2 {
    public final Function1 callback;
    public final MutableValue valueState;
    public final MutableValue textState;
    public final byte $mode$;

    public ValueChangeHandler(Function1 function1, MutableValue mutableValue, MutableValue mutableValue2, byte b) {
        this.$mode$ = b;
        this.callback = function1;
        this.valueState = mutableValue;
        this.textState = mutableValue2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$mode$) {
            default:
                float fFloatValue = ((Float) obj).floatValue();
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                // copyWith builds a new selection from the current value and the float, and the
                // result replaces the stored value.
                StyleColorSelection styleColorSelectionCopy = StyleColorSelection.copyWith((StyleColorSelection) this.valueState.getValue(), fFloatValue, 6);
                this.valueState.setValue(styleColorSelectionCopy);
                String stringRgbToHexString = HEX.rgbToHexString(styleColorSelectionCopy);
                // The text is updated on every change, while the callback runs only when the flag
                // is set.
                this.textState.setValue(stringRgbToHexString);
                if (zBooleanValue) {
                    this.callback.invoke(stringRgbToHexString);
                }
                return Unit.INSTANCE;
            case 0:
                StyleColorSelection styleColorSelection = (StyleColorSelection) obj;
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                // The selection is stored before the text is derived from it, so both states
                // match.
                this.valueState.setValue(styleColorSelection);
                String stringRgbToHexString2 = HEX.rgbToHexString(styleColorSelection);
                this.textState.setValue(stringRgbToHexString2);
                if (zBooleanValue2) {
                    this.callback.invoke(stringRgbToHexString2);
                }
                return Unit.INSTANCE;
        }
    }
}
