/*
 * Callback that takes a picked float array and sends it into the record screen according to the
 * kind byte fixed at construction. Kind 0 logs the pick and stores it as the view model's
 * background color. Every other kind passes the array to the owner's applyChromaKeys.
 */
package unnamed;

import java.util.function.Function;

import kotlin.Unit;

public final class ChromaKeyPicker implements Function {

    public final byte kind;
    public final BaseRecordFragment owner;

    public ChromaKeyPicker(BaseRecordFragment owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        float[] picked = (float[]) obj;
        switch (kind) {
            case 0:
                LogCategory logCategory = BaseRecordFragment.logCategory;
                StringBuilder sb = new StringBuilder("picked chroma keys ");
                sb.append(picked);
                Logger5.d(logCategory, sb.toString());
                RecordViewModel recordViewModel = owner.getViewModel();
                // getClass() makes a null array fail here with NullPointerException, before the
                // view model is touched.
                picked.getClass();
                recordViewModel.setBackgroundColor(picked);
                return Unit.INSTANCE;
            case 1:
                LogCategory logCategory2 = BaseRecordFragment.logCategory;
                // Kind 1 and the default branch do the same thing, so any kind other than 0 ends
                // up in applyChromaKeys.
                picked.getClass();
                owner.applyChromaKeys(picked);
                return Unit.INSTANCE;
            default:
                LogCategory logCategory3 = BaseRecordFragment.logCategory;
                picked.getClass();
                owner.applyChromaKeys(picked);
                return Unit.INSTANCE;
        }
    }
}
