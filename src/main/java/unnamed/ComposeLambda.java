package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final byte kind;
    public final Object target;
    public final byte flags;
    public final boolean flag;

    public ComposeLambda(dq8 modifier, int i, int i2, byte b) {
        this.kind = b;
        this.target = modifier;
        this.flags = (byte) i;
        this.flag = i2 != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                cv3 composer = (cv3) obj;
                ((Integer) obj2).getClass();
                PlainComposables.Content(mng.e(this.flags | 1), this.flag ? 1 : 0, composer, (dq8) this.target);
                return Unit.INSTANCE;
            case 1:
                cv3 composer2 = (cv3) obj;
                ((Integer) obj2).getClass();
                ColorPicker.ColorDivider(mng.e(this.flags | 1), this.flag ? 1 : 0, composer2, (dq8) this.target);
                return Unit.INSTANCE;
            default:
                cv3 composer3 = (cv3) obj;
                ((Integer) obj2).getClass();
                AiCoverDialogs.showSecondaryButton(this.flag, (Function0) this.target, composer3, mng.e(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda(boolean z, Function0 function0, int i) {
        this.kind = (byte) 2;
        this.flag = z;
        this.target = function0;
        this.flags = (byte) i;
    }
}
