package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Code 0 lays out a centered column of two items built from firstValue and secondValue. Any other
 * code shows one formatted line with up to two highlighted spans.
 */
public final class GenerateLimitContent implements Function3 {
    public final byte switching_field;
    public final int firstValue;
    public final int secondValue;

    public GenerateLimitContent(byte b, int firstValue, int secondValue) {
        this.switching_field = b;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.switching_field;
        int second = this.secondValue;
        int first = this.firstValue;
        switch (b) {
            case 0:
                udb columnScope = (udb) obj;
                cv3 composer = (cv3) obj2;
                int changed = ((Integer) obj3).intValue();
                columnScope.getClass();
                // When this check fails, nothing is emitted and V() is called instead.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    dx5 modifier = jbc.c;
                    kh2 centerHorizontally = lpb.o;
                    jp3 measurePolicy = hp3.a(sk1.d, centerHorizontally, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    a3a localMap = composer.l();
                    dq8 materializedModifier = xbg.e(composer, modifier);
                    tu3.r0.getClass();
                    nw3 constructor = su3.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.o0();
                    }
                    a5g.j(composer, measurePolicy, su3.g);
                    a5g.j(composer, localMap, su3.f);
                    a5g.f(composer, hashCode, su3.j);
                    a5g.i(composer, su3.k);
                    a5g.j(composer, materializedModifier, su3.d);
                    jlf.b(oeg.j(first, 0, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                    psd.b(ikf.c(second, composer), null, to3.f, og.c(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Closes the node opened by f0, so it must stay after both children.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                kp3 scope = (kp3) obj;
                cv3 composer2 = (cv3) obj2;
                int changed2 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    // firstValue and secondValue are the format arguments in that order. Only
                    // firstValue feeds the count highlight.
                    String text = ikf.d(com.rennovel.vlogger.R.string.selling_avatar_content_preview_generate_limit, new Object[]{Integer.valueOf(first), Integer.valueOf(second)}, composer2);
                    // Every b0 is matched by one later p(false), and each branch opens exactly
                    // one. A branch added without its b0 unbalances the pairs.
                    composer2.b0(117595600);
                    od1 builder = new od1();
                    builder.c(text);
                    // Highlight the count ("N\u6b21") in the formatted text
                    String countText = StringJoins.intWithSuffix(first, "\u6b21");
                    int countStart = StringsKt.E(countText, 0, 6, text);
                    if (countStart != -1) {
                        composer2.b0(-145500041);
                        builder.a(new egc(((fp3) composer2.j(gp3.a)).e(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), countStart, countText.length() + countStart);
                    } else {
                        composer2.b0(-155471408);
                    }
                    composer2.p(false);
                    // Highlight the span from "\u6bcf\u6708\u514d\u8d39\u6700\u591a" up to the following "\u6b21"
                    int prefixStart = StringsKt.E("\u6bcf\u6708\u514d\u8d39\u6700\u591a", countStart != -1 ? countText.length() + countStart : 0, 4, text);
                    if (prefixStart != -1) {
                        composer2.b0(-144995578);
                        // The prefix literal is six characters long, so the suffix is sought after
                        // it. A prefix at 10 starts this search at 16, and a suffix found at 18
                        // gives the span 10 to 19, end exclusive.
                        int suffixIndex = StringsKt.E("\u6b21", prefixStart + 6, 4, text);
                        if (suffixIndex != -1) {
                            composer2.b0(-144849103);
                            builder.a(new egc(((fp3) composer2.j(gp3.a)).e(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), prefixStart, suffixIndex + 1);
                        } else {
                            composer2.b0(-155471408);
                        }
                        composer2.p(false);
                    } else {
                        composer2.b0(-155471408);
                    }
                    composer2.p(false);
                    qd1 annotatedText = builder.h();
                    composer2.p(false);
                    iud textStyle = b2f.a.r;
                    psd.c(annotatedText, null, to3.f, 0L, null, 0L, new ind(3), 0L, 0, false, 0, 0, null, null, textStyle, composer2, 0, 0, 130554);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
