/*
 * Captures every argument of one StyledControls.render call so the call can be replayed later with
 * a UiComposer, for example on recomposition. invoke ignores its second argument, recomputes both
 * change masks through DialogComposables.spreadBitPairs, delegates to render and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    public final ControlState target;
    public final ContextElement modifier;
    public final SourceHolder source;
    public final Function2 onFirst;
    public final Function2 onSecond;
    public final Function3 onThird;
    public final Function2 onFourth;
    /**
     * Narrowed from the int constructor argument, so only its low 8 bits survive.
     */
    public final byte kind;
    public final boolean enabled;
    public final TimedAssetFactory factory;
    public final float size;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final long colorE;
    public final Function3 content;
    /**
     * Raw change masks; invoke spreads them with spreadBitPairs before passing them to render.
     */
    public final int changed;
    public final int changedTwo;

    public ComposableWrapper(ControlState controlState, ContextElement contextElement, SourceHolder sourceHolder, Function2 function2, Function2 function22, Function3 function3, Function2 function23, int i, boolean z, TimedAssetFactory timedAssetFactory, float f2, long j, long j2, long j3, long j4, long j5, Function3 function32, int i2, int i3) {
        this.target = controlState;
        this.modifier = contextElement;
        this.source = sourceHolder;
        this.onFirst = function2;
        this.onSecond = function22;
        this.onThird = function3;
        this.onFourth = function23;
        this.kind = (byte) i;
        this.enabled = z;
        this.factory = timedAssetFactory;
        this.size = f2;
        this.colorA = j;
        this.colorB = j2;
        this.colorC = j3;
        this.colorD = j4;
        this.colorE = j5;
        this.content = function32;
        this.changed = i2;
        this.changedTwo = i3;
    }

    /**
     * The first mask gets its lowest bit set before spreading; the second is spread unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int iSpreadBitPairs = DialogComposables.spreadBitPairs(this.changed | 1);
        int iSpreadBitPairs2 = DialogComposables.spreadBitPairs(this.changedTwo);
        StyledControls.render(this.target, this.modifier, this.source, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.kind, this.enabled, this.factory, this.size, this.colorA, this.colorB, this.colorC, this.colorD, this.colorE, this.content, composer, iSpreadBitPairs, iSpreadBitPairs2);
        return Unit.INSTANCE;
    }
}
