/*
 * Composable call wrapper that, given a Composer, renders PagedListContent again. It passes the
 * scope, effects, content, packed value and four float dimensions captured at construction.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceDrawFunction implements Function2 {

    public final ContextElement scope;

    public final ArrayList effects;

    public final Function1 content;

    public final long packedValue;

    public final float width;

    public final float offsetX;

    public final float offsetY;

    public final float height;

    public SurfaceDrawFunction(ContextElement scope, ArrayList effects, Function1 content, long value, float width,
            float offsetX, float offsetY, float height, int flags) {
        this.scope = scope;
        this.effects = effects;
        this.content = content;
        this.packedValue = value;
        this.width = width;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The packed value is passed through unchanged as the fourth argument.
        long j = this.packedValue;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask comes from a fixed constant, so it does not depend on the incoming
        // Integer, which is only checked for null.
        int changed = DialogComposables.spreadBitPairs(14376961);
        UiHelpers.PagedListContent(this.scope, this.effects, this.content, j, this.width, this.offsetX, this.offsetY, this.height, composer, changed);
        return Unit.INSTANCE;
    }

}
