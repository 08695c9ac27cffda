package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceDrawFunction implements Function2 {

    public final ContextElement scope;

    public final ArrayList effects;

    public final Function1 content;

    public final short packedValue;

    public final float width;

    public final float offsetX;

    public final float offsetY;

    public final float height;

    public SurfaceDrawFunction(ContextElement scope, ArrayList effects, Function1 content, long value, float width,
            float offsetX, float offsetY, float height, int flags) {
        this.scope = scope;
        this.effects = effects;
        this.content = content;
        // Only the low 16 bits of value are kept, and they are sign-extended when read back. For
        // example, 0x10005 becomes 5 and 0xFFFF becomes -1.
        this.packedValue = (short) (int) value;
        this.width = width;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The truncated value is passed on, not the long given to the constructor.
        long j = this.packedValue;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant. obj2 is only null-checked.
        int changed = DialogComposables.spreadBitPairs(14376961);
        UiHelpers.PagedListContent(this.scope, this.effects, this.content, j, this.width, this.offsetX, this.offsetY, this.height, composer, changed);
        return Unit.INSTANCE;
    }

}
