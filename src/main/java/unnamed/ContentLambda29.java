/*
 * Four-argument function object whose invoke builds one of two decorated blocks, picked by kind.
 * Both branches take a ContextElement, a BitUtils, a cv3 and a boxed Integer of flag bits, fill in
 * missing flag bits, and may return Unit before building anything. Kind 0 emits a node and fills
 * its slots itself, while kind 1 hands its finished modifier chain to the stored lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ContentLambda29 implements Function4 {
    /**
     * Selects the branch in invoke: the qd1 constructor sets 0, the ComposableLambda2 constructor
     * sets 1.
     */
    public final byte kind;
    /**
     * Kind 0 uses only the low 32 bits, as an int given to distanceOffset; kind 1 passes the whole
     * value to withSolidBackground and to the remembered MultiLambda.
     */
    public final long offset;
    public final Object payload;

    public ContentLambda29(ComposableLambda2 payload, long offset) {
        this.kind = 1;
        this.payload = payload;
        this.offset = offset;
    }

    public ContentLambda29(long offset, qd1 payload) {
        this.kind = 0;
        this.offset = offset;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        byte b = this.kind;
        AiCopyTracker aiCopyTracker = BufferPools.bytePool;
        int i = 4;
        long j = this.offset;
        Object obj = this.payload;
        switch (b) {
            case 0:
                qd1 annotatedString = (qd1) obj;
                ContextElement contextElement = (ContextElement) o;
                BitUtils bitUtils = (BitUtils) o2;
                cv3 composer = (cv3) o3;
                int intValue = ((Integer) o4).intValue();
                contextElement.getClass();
                // When no bit of mask 6 is set, 4 is added if composer.f returns true for the
                // modifier, else 2; mask 48 is filled the same way with 32 or 16 from the BitUtils
                // value.
                if ((intValue & 6) == 0) {
                    if (!composer.f(contextElement)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                if ((intValue & 48) == 0) {
                    intValue |= composer.e(bitUtils.value) ? 32 : 16;
                }
                // composer.S gets the low flag bit and whether (flags & 147) differs from 146, so
                // flags of 146 pass false; when S returns false, V is called and nothing is built.
                if (!composer.S(intValue & 1, (intValue & 147) != 146)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                // The vertical offset is -50 minus distanceOffset of the low 32 bits of offset; a
                // distanceOffset of 10 gives -60.
                ContextElement offsetModifierWithDefaults = AppPermissionUtil.offsetModifierWithDefaults(0.0f, -50.0f - DistanceLogTag.distanceOffset((int) (4294967295L & j), composer), 1, contextElement);
                ContextElement withSolidBackground = ComposeUtils.withSolidBackground(offsetModifierWithDefaults, to3.G, BorderDefaults.radius(8.0f));
                boolean z2 = (intValue & 112) == 32;
                Object rememberedValue = composer.P();
                // The ActionHandler is rebuilt and stored with l0 when (flags & 112) == 32 or when
                // the stored value is the BufferPools.bytePool object; otherwise the earlier
                // instance is reused.
                if (z2 || rememberedValue == aiCopyTracker) {
                    rememberedValue = new ActionHandler((byte) 23, bitUtils);
                    composer.l0(rememberedValue);
                }
                ContextElement withSolidBackground2 = InsetModifiers.withInsets(ComposeViewUtils.withOnDraw(withSolidBackground, (Function1) rememberedValue), 16.0f, 14.0f);
                SelectionColors2 colorMapFor = SelectionColorsFactory.colorMapFor(CompatHost.defaultColorSpec, false);
                int hashCode = Long.hashCode(composer.T);
                a3a compositionLocals = composer.l();
                ContextElement materialize = ModifierChain.materialize(composer, withSolidBackground2);
                ComposeNodeFactory2.constructor.getClass();
                CompositionLocalDefault compositionLocalDefault = ComposableSlots.factory;
                // The calls from f0 to p(true) run in a fixed order: k(factory) when composer.S is
                // true and o0 otherwise, then the five slot updates, then the text call, and
                // p(true) last.
                composer.f0();
                if (composer.S) {
                    composer.k(compositionLocalDefault);
                } else {
                    composer.o0();
                }
                ComposeUpdater.setIfChanged(composer, colorMapFor, ComposableSlots.setAlignment);
                ComposeUpdater.setIfChanged(composer, compositionLocals, ComposableSlots.setLocals);
                ComposeUpdater.setIfEnabled(composer, hashCode, ComposableSlots.setCompositionKey);
                ComposeUpdater.postUpdate(composer, ComposableSlots.updateCompositeState);
                ComposeUpdater.setIfChanged(composer, materialize, ComposableSlots.setModifier);
                long j2 = ColorValue.value;
                ThemeHolder themeHolder = b2f.a;
                // Draws annotatedString within a size range capped at 250, using smallTextStyle
                // from the current theme.
                psd.c(annotatedString, SizeModifiers.sizeRangeWithDefaults(0.0f, 250.0f, 1, ModifierCompanion.INSTANCE), j2, 0L, null, 0L, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, SalesVideoScreens.smallTextStyle(b2f.b(composer)), composer, 432, 0, 130552);
                composer.p(true);
                return Unit.INSTANCE;
            default:
                ComposableLambda2 composableLambda2 = (ComposableLambda2) obj;
                ContextElement contextElement2 = (ContextElement) o;
                BitUtils bitUtils2 = (BitUtils) o2;
                cv3 composer2 = (cv3) o3;
                int intValue2 = ((Integer) o4).intValue();
                contextElement2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composer2.f(contextElement2) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.e(bitUtils2.value) ? 32 : 16;
                }
                if (!composer2.S(intValue2 & 1, (intValue2 & 147) != 146)) {
                    composer2.V();
                    return Unit.INSTANCE;
                }
                // Kind 1 offsets by distanceOffset(-24) and passes the full offset value where
                // kind 0 passes to3.G, with radius 16 instead of 8.
                ContextElement offsetModifierWithDefaults2 = AppPermissionUtil.offsetModifierWithDefaults(0.0f, DistanceLogTag.distanceOffset(-24, composer2), 1, contextElement2);
                ContextElement withSolidBackground3 = ComposeUtils.withSolidBackground(offsetModifierWithDefaults2, j, BorderDefaults.radius(16.0f));
                boolean z3 = (intValue2 & 112) == 32;
                // The non-short-circuit | makes composer2.e(j) run even when z3 is already true.
                boolean changed = composer2.e(j) | z3;
                Object rememberedValue2 = composer2.P();
                if (changed || rememberedValue2 == aiCopyTracker) {
                    rememberedValue2 = new MultiLambda((byte) 2, j, bitUtils2);
                    composer2.l0(rememberedValue2);
                }
                // The payload lambda receives the finished modifier chain, the composer and 0.
                composableLambda2.invoke(ComposeViewUtils.withOnDraw(withSolidBackground3, (Function1) rememberedValue2), composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
