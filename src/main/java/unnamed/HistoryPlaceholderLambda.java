/*
 * A composable three-argument callback that draws one of two history placeholders with the held
 * palette and type scale, chosen by id. Id 0 lays out a row whose background comes from
 * palette.warningSoft, holding a caution status icon and PromptTemplates.historyNotice in
 * palette.warning. Any other id lays out a box holding a fixed Chinese no-history text in
 * palette.text2. Both branches read the composer from the second argument and the change flags
 * from the third.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HistoryPlaceholderLambda implements Function3 {
    public final byte id;
    public final AiCopyPalette palette;
    public final AiCopyTypeScale typeScale;

    public HistoryPlaceholderLambda(AiCopyPalette palette, AiCopyTypeScale typeScale, byte id) {
        this.id = id;
        this.palette = palette;
        this.typeScale = typeScale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte id = this.id;
        aq8 emptyModifier = aq8.a;
        // Never set to true, so the test below reduces to (changed & 0x11) != 16, the same as in
        // the default branch.
        boolean skipFallback = false;
        AiCopyTypeScale typeScale = this.typeScale;
        AiCopyPalette palette = this.palette;
        switch (id) {
            case 0:
                {
                    cv3 composer = (cv3) obj2;
                    int changed = (Integer) obj3;
                    // Worked values: changed 17 gives S(1, true); changed 16 gives S(0, false),
                    // and the branch calls composer.V instead of drawing.
                    if (composer.S(changed & 1, (changed & 0x11) != 16 ? true : skipFallback)) {
                        dq8 modifier = egg.g(alf.c(jbc.d(emptyModifier, 1.0F), palette.warningSoft, gdb.b(8.0F)), 12.0F, 6.0F);
                        tdb rowPolicy = sdb.a(new pk1(4.0F, true, new q20((byte) 25)), lpb.l, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        a3a locals = composer.l();
                        dq8 materialized = xbg.e(composer, modifier);
                        nw3 factory = su3.b;
                        // Between composer.f0() and composer.p(true) each branch runs the same
                        // steps in the same order: composer.k with the factory when composer.S is
                        // true, else composer.o0, then five a5g calls for the layout policy,
                        // locals, hash code, su3.k and the materialized modifier. Keep these steps
                        // together when editing.
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        a5g.j(composer, rowPolicy, su3.g);
                        a5g.j(composer, locals, su3.f);
                        a5g.f(composer, hashCode, su3.j);
                        a5g.i(composer, su3.k);
                        a5g.j(composer, materialized, su3.d);
                        StatusIcon.render(BoundCallback.Caution, palette.warning, null, 20.0F, null, composer, 3078, 20);
                        psd.b(PromptTemplates.historyNotice, null, palette.warning, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                typeScale.bodySecondary, composer, 0, 0, 65530);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    cv3 composer = (cv3) obj2;
                    int changed = (Integer) obj3;
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        dq8 modifier = egg.h(0.0F, 32.0F, 1, jbc.d(emptyModifier, 1.0F));
                        gc8 boxPolicy = lm2.c(lpb.f, false);
                        int hashCode = Long.hashCode(composer.T);
                        a3a locals = composer.l();
                        dq8 materialized = xbg.e(composer, modifier);
                        nw3 factory = su3.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        a5g.j(composer, boxPolicy, su3.g);
                        a5g.j(composer, locals, su3.f);
                        a5g.f(composer, hashCode, su3.j);
                        a5g.i(composer, su3.k);
                        a5g.j(composer, materialized, su3.d);
                        // The trailing 65530 mask matches the id 0 text call; only the flag
                        // argument differs, 6 here against 0 there.
                        psd.b("暂无历史记录", null, palette.text2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                typeScale.bodySecondary, composer, 6, 0, 65530);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
