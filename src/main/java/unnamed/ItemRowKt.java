/*
 * Holds Compose helpers: an item pager with a row of dots, and text-layout utilities that match
 * packed positions to lines, turn rectangles into packed ranges and classify code points.
 * Positions travel as longs that carry the x float's bits in the high 32 bits and the y float's
 * bits in the low 32. k produces that packing, and b and c unpack it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ItemRowKt {

    // Horizontal pager over the items with a row of page dots below it.
    public static final void ItemPager(List items, float scale, PagerItemCallback callback, cv3 composer, int changed) {
        items.getClass();
        composer.d0(1691436859);
        // dirty merges the caller's changed flags with per-argument bits chosen by composer.h,
        // composer.c and composer.f: 4 or 2 for items, 32 or 16 for scale, and 256 or 128 for
        // callback.
        int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.c(scale) ? 32 : 16) | (composer.f(callback) ? 256 : 128);
        aza scope;
        PathLayoutAction restart;
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // An empty list emits nothing and returns at once, registering a PathLayoutAction with
            // flag 0 on the scope from composer.t() when there is one.
            if (items.isEmpty()) {
                scope = composer.t();
                if (scope != null) {
                    restart = new PathLayoutAction(items, scale, callback, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            boolean sizeChanged = composer.d(items.size());
            Object rememberedValue = composer.P();
            wo8 empty = vu3.a;
            if (sizeChanged || rememberedValue == empty) {
                // Starting page is the largest multiple of the item count not above 1073741823, so
                // it maps to item 0 with room to move either way; with 4 items, 1073741823 % 4 is
                // 3, giving 1073741820. The value is recomputed only when the size changes.
                rememberedValue = 1073741823 - 1073741823 % items.size();
                composer.l0(rememberedValue);
            }
            int intValue = ((Number) rememberedValue).intValue();
            Object pageCountProvider = composer.P();
            if (pageCountProvider == empty) {
                pageCountProvider = new ProviderLambdas((byte) 4);
                composer.l0(pageCountProvider);
            }
            px9 pagerState = rx9.b(intValue, (Function0) pageCountProvider, composer, 384, 2);
            // The modulo folds the pager value back into item range; for example, 1073741821 with
            // 4 items gives 1.
            int currentPage = pagerState.l() % items.size();
            Integer itemCount = items.size();
            boolean stateChanged = composer.f(pagerState);
            Object effect = composer.P();
            // The SuspendTaskLambda4 block is remembered and rebuilt only when pagerState changes;
            // it is passed to jc5.d together with itemCount.
            if (stateChanged || effect == empty) {
                effect = new SuspendTaskLambda4(pagerState, null, (byte) 0);
                composer.l0(effect);
            }
            jc5.d(composer, itemCount, (Function2) effect);
            aq8 modifierCompanion = aq8.a;
            dq8 fillWidth = jbc.d(modifierCompanion, 1.0F);
            // Spacing and pager size all come from scale through HttpSupport.scaleByRatio, with
            // ratios 0.16, 0.1 and 1.02.
            dq8 boxModifier = egg.j(egg.h(HttpSupport.scaleByRatio(0.16F, scale), 0.0F, 2, fillWidth), 0.0F,
                    HttpSupport.scaleByRatio(0.1F, scale), 0.0F, 0.0F, 13);
            gc8 boxPolicy = lm2.c(lpb.b, false);
            int keyHash = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = xbg.e(composer, boxModifier);
            nw3 nodeFactory = su3.b;
            // The box node receives boxPolicy, locals, keyHash, initNode and materialized in this
            // order through the su3 setters; the dot row below repeats the same order with its own
            // values.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setPolicy = su3.g;
            a5g.j(composer, boxPolicy, setPolicy);
            ra1 setLocals = su3.f;
            a5g.j(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            ra1 setKeyHash = su3.j;
            a5g.f(composer, keyHashValue, setKeyHash);
            ru3 initNode = su3.k;
            a5g.i(composer, initNode);
            ra1 setModifier = su3.d;
            a5g.j(composer, materialized, setModifier);
            dq8 pagerModifier = jbc.f(jbc.d(modifierCompanion, 1.0F), HttpSupport.scaleByRatio(1.02F, scale));
            // Page content comes from ItemContentLambda, which receives the same items, scale and
            // callback.
            heg.a(0.0F, 0, 0, 16380, null, sbg.g(1761780034, new ItemContentLambda(items, scale, callback), composer), composer,
                    pagerModifier, null, null, null, pagerState, null, null, null, false);
            // Dots appear only for two or more items; a single item shows the pager alone.
            if (items.size() > 1) {
                composer.b0(-1516150127);
                mh2 bottomCenter = lpb.i;
                dq8 rowModifier = egg.j(pm2.a.b(modifierCompanion, bottomCenter), 0.0F, 0.0F, 0.0F, 6.0F, 7);
                tdb rowPolicy = sdb.a(sk1.a, lpb.k, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                a3a rowLocals = composer.l();
                dq8 rowMaterialized = xbg.e(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                a5g.j(composer, rowPolicy, setPolicy);
                a5g.j(composer, rowLocals, setLocals);
                ComposerOutlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
                a5g.j(composer, rowMaterialized, setModifier);
                composer.b0(826547381);
                int dotCount = items.size();
                for (int index = 0; index < dotCount; index++) {
                    // One dot per item; the dot whose index equals currentPage gets so3.e, and
                    // every other dot gets the fixed wag.d(2164260863L).
                    lm2.a(alf.c(iag.b(jbc.n(egg.h(2.0F, 0.0F, 2, modifierCompanion), 5.0F), gdb.a),
                            index == currentPage ? so3.e : wag.d(2164260863L), plg.a), composer, 0);
                }
                GroupOutlines.endGroups(composer, false, true, false);
            } else {
                composer.b0(-1519753567);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // After a normal or skipped pass, a PathLayoutAction with flag 1 and the original changed
        // value is stored on the scope, when one exists.
        restart = new PathLayoutAction(items, scale, callback, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Returns a line index for a packed position, or -1. y selects the line through paragraph.e,
     * and then y and x must each fall inside that line's bounds widened by slop, which is
     * handle.g() or 0 when handle is null. With slop 0, an x of -1 is rejected.
     */
    public static final int b(rs8 paragraph, long position, bve handle) {
        float slop;
        if (handle != null) {
            slop = handle.g();
        } else {
            slop = 0.0F;
        }
        int yBits = (int) (0xffffffffL & position);
        int line = paragraph.e(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < paragraph.f(line) - slop) && !(Float.intBitsToFloat(yBits) > paragraph.b(line) + slop)) {
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraph.d + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Maps the position through the state's coordinates, then asks paragraph.g for the offset at
     * the midpoint of paragraph.f(line) and paragraph.b(line); for example, 10 and 30 give 20.
     * Returns -1 when the layout, the coordinates or the line is missing.
     */
    public static final int c(wu7 state, long position, bve handle) {
        wsd layoutResult = state.d();
        if (layoutResult != null) {
            vsd value = layoutResult.a;
            if (value != null) {
                rs8 paragraph = value.b;
                lo7 coordinates = state.c();
                if (coordinates != null) {
                    long local = coordinates.r(position);
                    int line = b(paragraph, local, handle);
                    if (line != -1) {
                        float top = paragraph.f(line);
                        return paragraph.g(y79.a(local, 1, (paragraph.b(line) + top) / 2.0F));
                    }
                }
            }
        }
        return -1;
    }

    public static final long d(wu7 state, f1b rect, int granularity) {
        kzb strategy = wo8.j;
        wsd layoutResult = state.d();
        vsd value;
        rs8 paragraph;
        if (layoutResult != null && (value = layoutResult.a) != null) {
            paragraph = value.b;
        } else {
            paragraph = null;
        }
        lo7 coordinates = state.c();
        if (paragraph != null && coordinates != null) {
            // Without a paragraph or coordinates, the result is ltd.b.
            return paragraph.h(rect.i(coordinates.r(0L)), granularity, strategy);
        }
        return ltd.b;
    }

    /**
     * Spans both ranges, from the lower start to the higher end; if either lookup is flagged
     * by ltd.c, the result is ltd.b.
     */
    public static final long e(wu7 state, f1b startRect, f1b endRect, int granularity) {
        long startRange = d(state, startRect, granularity);
        if (ltd.c(startRange)) {
            return ltd.b;
        }
        long endRange = d(state, endRect, granularity);
        if (ltd.c(endRange)) {
            return ltd.b;
        }
        // Example: a start range of (5, 9) and an end range of (7, 12) combine into (5, 12).
        int start = (int) (startRange >> 32);
        int min = Math.min(start, (int) (endRange >> 32));
        int end = (int) (endRange & 0xffffffffL);
        return k1g.e(min, Math.max(end, (int) (startRange & 0xffffffffL)));
    }

    public static final boolean f(vsd layoutResult, int offset) {
        int line = layoutResult.b.d(offset);
        if (offset != layoutResult.h(line) && offset != layoutResult.b.c(line, false)
                ? layoutResult.a(offset) != layoutResult.a(offset - 1)
                : layoutResult.i(offset) != layoutResult.a(offset)) {
            return true;
        }
        return false;
    }

    public static final boolean g(int codePoint) {
        // Types 20 to 24, 29 and 30 are Character's dash, start, end, connector, other,
        // initial-quote and final-quote punctuation categories.
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean h(int codePoint) {
        // Adds 160, the no-break space, which Character.isWhitespace does not count as whitespace.
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean i(int codePoint) {
        if (h(codePoint)) {
            int type = Character.getType(codePoint);
            // Excludes paragraph separators (14), line separators (13) and '\n', so spaces, tabs
            // and the no-break space are kept.
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    public static final dq8 j(float scaleX, float scaleY) {
        aq8 modifier = aq8.a;
        // Unit scales return the bare modifier without adding a layer.
        if (scaleX == 1.0F && scaleY == 1.0F) {
            return modifier;
        }
        return rcg.e(modifier, scaleX, scaleY, 0.0F, 0.0F, 0.0F, 0.0F, null, 524284);
    }

    public static final long k(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
