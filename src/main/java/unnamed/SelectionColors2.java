/*
 * Prebuilds two maps from each of the nine lpb values to an nm2 object, one map per value of the
 * boolean flag, so colorMapFor can return a shared instance instead of building one.
 * ProvideSelectionColors emits a layout node whose policy is defaultColorScheme. drawTextSelection
 * places a measured child at the offset an alignment computes.
 */
package unnamed;

public abstract class SelectionColors2 {
    public static final ju8 enabledColorMap = createColorMap(true);
    public static final ju8 disabledColorMap = createColorMap(false);
    public static final d01 defaultColorScheme = d01.f;

    public static final void ProvideSelectionColors(dq8 contextElement, cv3 composer, int i) {
        composer.d0(-211209833);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.f(contextElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body runs unless the mask shows no change: with i = 0 and composer.f returning
        // false, i2 is 2, and (2 & 3) != 2 is false.
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            int hashCode = Long.hashCode(composer.T);
            dq8 materializedModifier = xbg.e(composer, contextElement);
            a3a localMap = composer.l();
            tu3.r0.getClass();
            nw3 nodeFactory = su3.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ra1 setPolicy = su3.g;
            a5g.j(composer, SelectionColors2.defaultColorScheme, setPolicy);
            a5g.j(composer, localMap, su3.f);
            a5g.i(composer, su3.k);
            a5g.j(composer, materializedModifier, su3.d);
            a5g.f(composer, hashCode, su3.j);
            composer.p(true);
        } else {
            composer.V();
        }
        aza recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new km2(contextElement, i, (byte) 0);
        }
    }

    /**
     * ju8 is built with 9, matching the nine entries put below.
     */
    public static final ju8 createColorMap(boolean z) {
        ju8 objectScatterMap = new ju8(9);
        objectScatterMap.m(lpb.b, new nm2(lpb.b, z));
        objectScatterMap.m(lpb.c, new nm2(lpb.c, z));
        objectScatterMap.m(lpb.d, new nm2(lpb.d, z));
        objectScatterMap.m(lpb.e, new nm2(lpb.e, z));
        objectScatterMap.m(lpb.f, new nm2(lpb.f, z));
        objectScatterMap.m(lpb.g, new nm2(lpb.g, z));
        objectScatterMap.m(lpb.h, new nm2(lpb.h, z));
        objectScatterMap.m(lpb.i, new nm2(lpb.i, z));
        objectScatterMap.m(lpb.j, new nm2(lpb.j, z));
        return objectScatterMap;
    }

    /**
     * Looks up the map for the flag; an alignment outside the nine keys gets a fresh nm2 on each
     * call, so only those nine keys yield a shared instance.
     */
    public static final gc8 colorMapFor(g11 alignment2, boolean z) {
        gc8 measurePolicy = (gc8) (z ? enabledColorMap : disabledColorMap).d(alignment2);
        return measurePolicy == null ? new nm2(alignment2, z) : measurePolicy;
    }

    /**
     * The alignment comes from indexMapper.k() when that is a jm2 with a non-null o; otherwise
     * alignment2 is used. alignment.a receives the child's packed size and the packed i, i2 size,
     * and its result goes to q5a.i as the position.
     */
    public static final void drawTextSelection(q5a baseLayoutModifier, r5a measuredPlaceable, bc8 indexMapper, no7 layoutDirection, int i, int i2, g11 alignment2) {
        Object objCurrentValue = indexMapper.k();
        jm2 alignmentModifierNode;
        if (objCurrentValue instanceof jm2) {
            alignmentModifierNode = (jm2) objCurrentValue;
        } else {
            alignmentModifierNode = null;
        }
        g11 alignment;
        if (alignmentModifierNode == null || (alignment = alignmentModifierNode.o) == null) {
            alignment = alignment2;
        }
        // Sizes are packed as (width << 32) | height
        q5a.i(baseLayoutModifier, measuredPlaceable, alignment.a((long) measuredPlaceable.a << 32 | measuredPlaceable.b & 0xffffffffL, (long) i << 32 | i2 & 0xffffffffL, layoutDirection));
    }
}
