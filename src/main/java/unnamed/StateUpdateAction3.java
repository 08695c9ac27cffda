/*
 * Zero-argument callback that links a MutableValue state to a Function1 callback, with the mode
 * byte choosing one of many small actions. Some modes write the state and then report the new
 * value, some only forward the current value, and some convert it first, for example by trimming a
 * string, normalizing a crop rectangle or turning a colour into a hex string. The two-argument
 * constructor always selects mode 2. Every mode returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateUpdateAction3 implements Function0 {
    public final byte mode;
    public final MutableValue state;
    public final Function1 callback;

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Function1 callback = this.callback;
        MutableValue state = this.state;
        switch (mode) {
            case 0:
                Boolean boolTrue = Boolean.TRUE;
                // The state is updated before the callback runs, so the callback already sees the
                // new value in the state.
                state.setValue(boolTrue);
                callback.invoke(boolTrue);
                return Unit.INSTANCE;
            case 1:
                Boolean boolFalse = Boolean.FALSE;
                state.setValue(boolFalse);
                callback.invoke(boolFalse);
                return Unit.INSTANCE;
            case 2:
                // Forwards a pending string once and then clears the state, so a second call does
                // nothing until a new value is set.
                String str = (String) state.getValue();
                if (str != null) {
                    callback.invoke(str);
                }
                state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                CoverCropRect coverCropRect = LayoutUtils4.computeCropRect(((AiCoverSelectCoverUiState) state.getValue()).cropState);
                // A null crop rectangle still produces a selection with null fields.
                if (coverCropRect == null) {
                    callback.invoke(new AiCoverSelection(null, null, null, 13));
                } else {
                    AiCoverCropSize aiCoverCropSize = ((AiCoverSelectCoverUiState) state.getValue()).cropState.cropSize;
                    // Converts pixel coordinates into fractions of the crop size: a left of 100
                    // with a width of 400 gives 0.25, and a rect width of 200 gives 0.5.
                    callback.invoke(new AiCoverSelection(new CropRect(coverCropRect.left / aiCoverCropSize.width, coverCropRect.top / aiCoverCropSize.height, coverCropRect.width / aiCoverCropSize.width, coverCropRect.height / aiCoverCropSize.height), ((AiCoverSelectCoverUiState) state.getValue()).coverImageOrigin, ((AiCoverSelectCoverUiState) state.getValue()).albumImage, 2));
                }
                return Unit.INSTANCE;
            case 4:
                callback.invoke((String) state.getValue());
                return Unit.INSTANCE;
            case 5:
                EditTarget listItem = (EditTarget) state.getValue();
                // Only an AudioId target yields an id; any other value, including null, reports
                // null.
                callback.invoke(listItem instanceof AudioId ? ((AudioId) listItem).id : null);
                return Unit.INSTANCE;
            case 6:
                // Passes a new reset action bound to this state instead of the state's value,
                // leaving the callback to decide when to run it.
                callback.invoke(new StateResetAction2(state, (byte) 5));
                return Unit.INSTANCE;
            case 7:
                callback.invoke(StringsKt.trim((String) state.getValue()).toString());
                return Unit.INSTANCE;
            case 8:
                callback.invoke((String) state.getValue());
                return Unit.INSTANCE;
            case 9:
                Boolean bool = (Boolean) state.getValue();
                // Unboxing forces a NullPointerException when the state is null instead of
                // forwarding null.
                bool.booleanValue();
                callback.invoke(bool);
                return Unit.INSTANCE;
            case 10:
                // Acts only while the state is unset. The callback runs before the value is
                // stored, unlike modes 0 and 1.
                if (((Boolean) state.getValue()) == null) {
                    Boolean boolTrue2 = Boolean.TRUE;
                    callback.invoke(boolTrue2);
                    state.setValue(boolTrue2);
                }
                return Unit.INSTANCE;
            case 11:
                if (((Boolean) state.getValue()) == null) {
                    Boolean boolFalse2 = Boolean.FALSE;
                    callback.invoke(boolFalse2);
                    state.setValue(boolFalse2);
                }
                return Unit.INSTANCE;
            case 12:
                // Flips the stored flag, so true becomes false; a null state throws during
                // unboxing.
                state.setValue(Boolean.valueOf(true ^ ((Boolean) state.getValue()).booleanValue()));
                Boolean bool2 = (Boolean) state.getValue();
                bool2.booleanValue();
                callback.invoke(bool2);
                return Unit.INSTANCE;
            case 13:
                callback.invoke((String) state.getValue());
                return Unit.INSTANCE;
            case 14:
                StyleColorSelection styleColorSelection = (StyleColorSelection) state.getValue();
                // Null check that fails fast before the HSV-to-hex conversion.
                styleColorSelection.getClass();
                callback.invoke(AuthFlowUiKt.hsvToHexString(styleColorSelection));
                return Unit.INSTANCE;
            case 15:
                // The only mode that allows a null callback; the value is read as any Number and
                // sent as a Float.
                if (callback != null) {
                    callback.invoke(Float.valueOf(((Number) state.getValue()).floatValue()));
                }
                return Unit.INSTANCE;
            case 16:
                callback.invoke((String) state.getValue());
                return Unit.INSTANCE;
            default:
                callback.invoke((String) state.getValue());
                return Unit.INSTANCE;
        }
    }

    public StateUpdateAction3(Function1 function1, MutableValue mutableValue, byte mode) {
        this.mode = mode;
        this.callback = function1;
        this.state = mutableValue;
    }

    /**
     * Fixes mode 2, the forward-then-clear action.
     */
    public StateUpdateAction3(MutableValue mutableValue, Function1 function1) {
        this.mode = 2;
        this.state = mutableValue;
        this.callback = function1;
    }
}
