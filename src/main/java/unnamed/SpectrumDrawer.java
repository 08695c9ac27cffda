/*
 * A four-argument Kotlin function that turns its arguments into one setAnchorPoint call on the
 * owner. It passes the first argument as an int index, the owner's texts, and the fourth argument
 * as a float array. Mode 0 first null-checks the second, third and fourth arguments, while other
 * modes skip those checks. In both modes only the first and fourth arguments reach setAnchorPoint.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SpectrumDrawer implements Function4 {
    public final byte mode;
    public final CaptionSink owner;

    public SpectrumDrawer(CaptionSink captionSink, byte b) {
        this.mode = b;
        this.owner = captionSink;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                // In both modes, a null first argument throws NullPointerException on unboxing,
                // and a wrong argument type throws ClassCastException at its cast.
                int intValue = (Integer) obj;
                float[] fArr = (float[])obj2;
                Pair pair = (Pair)obj3;
                float[] fArr2 = (float[])obj4;
                // These getClass calls throw NullPointerException for a null array or pair before
                // setAnchorPoint runs.
                fArr.getClass();
                pair.getClass();
                fArr2.getClass();
                this.owner.setAnchorPoint(intValue, this.owner.texts, fArr2);
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                float[] fArr3 = (float[])obj2;
                Pair pair2 = (Pair)obj3;
                float[] fArr4 = (float[])obj4;
                this.owner.setAnchorPoint(intValue2, this.owner.texts, fArr4);
                return Unit.INSTANCE;
        }
    }
}
