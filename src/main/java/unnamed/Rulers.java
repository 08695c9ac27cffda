/*
 * Holds four LayoutProperty edges (start, end, top, bottom), either for one named set or for a
 * combination of other Rulers. The combining constructor reads each child's edges at construction
 * time and hands them to ItemLayoutLambda for start and top and to FloatAdjustLambda for end and
 * bottom, so every child must be fully built first. toString shows which constructor ran.
 */
package unnamed;

import java.io.Serializable;

import kotlin.collections.ArraysKt;

// kind 0 combines several rulers (innermost of them); kind 1 is a single named ruler set.
public final class Rulers {
    public final byte kind;
    public final Serializable source;
    public final LayoutProperty start;
    public final LayoutProperty end;
    public final LayoutProperty top;
    public final LayoutProperty bottom;

    /**
     * For a named set, each edge gets a null lambda. Start and top use flag 1 and end and bottom
     * use flag 0, the same flags the combining constructor uses.
     */
    public Rulers(String str) {
        this.kind = (byte) 1;
        this.source = str;
        this.start = new LayoutProperty(null, (byte) 1);
        this.end = new LayoutProperty(null, (byte) 0);
        this.top = new LayoutProperty(null, (byte) 1);
        this.bottom = new LayoutProperty(null, (byte) 0);
    }

    public Rulers(Rulers[] rulersArr) {
        this.kind = (byte) 0;
        this.source = rulersArr;
        // An empty array gives zero-length arrays to all four lambdas, and four edges are still
        // created.
        int length = ((Rulers[]) this.source).length;
        LayoutProperty[] layoutPropertyArr = new LayoutProperty[length];
        for (int i = 0; i < length; i++) {
            layoutPropertyArr[i] = ((Rulers[]) this.source)[i].getStart();
        }
        // The same lambda class serves start with byte 0 and top with byte 1, and
        // FloatAdjustLambda does the same for end and bottom.
        ItemLayoutLambda itemLayoutLambda = new ItemLayoutLambda(layoutPropertyArr, (byte) 0);
        this.start = new LayoutProperty(itemLayoutLambda, (byte) 1);
        int length2 = ((Rulers[]) this.source).length;
        LayoutProperty[] layoutPropertyArr2 = new LayoutProperty[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            layoutPropertyArr2[i2] = ((Rulers[]) this.source)[i2].getEnd();
        }
        FloatAdjustLambda floatAdjustLambda = new FloatAdjustLambda(layoutPropertyArr2, (byte) 0);
        this.end = new LayoutProperty(floatAdjustLambda, (byte) 0);
        int length3 = ((Rulers[]) this.source).length;
        LayoutProperty[] layoutPropertyArr3 = new LayoutProperty[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            layoutPropertyArr3[i3] = ((Rulers[]) this.source)[i3].getTop();
        }
        ItemLayoutLambda itemLayoutLambda2 = new ItemLayoutLambda(layoutPropertyArr3, (byte) 1);
        this.top = new LayoutProperty(itemLayoutLambda2, (byte) 1);
        int length4 = ((Rulers[]) this.source).length;
        LayoutProperty[] layoutPropertyArr4 = new LayoutProperty[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            layoutPropertyArr4[i4] = ((Rulers[]) this.source)[i4].getBottom();
        }
        FloatAdjustLambda floatAdjustLambda2 = new FloatAdjustLambda(layoutPropertyArr4, (byte) 1);
        this.bottom = new LayoutProperty(floatAdjustLambda2, (byte) 0);
    }

    public final LayoutProperty getBottom() {
        // Both branches return the same field, so the result never depends on kind. The same holds
        // for getStart, getTop and getEnd.
        if (this.kind != 0) {
            return this.bottom;
        }
        return this.bottom;
    }

    public final LayoutProperty getStart() {
        if (this.kind != 0) {
            return this.start;
        }
        return this.start;
    }

    public final LayoutProperty getTop() {
        if (this.kind != 0) {
            return this.top;
        }
        return this.top;
    }

    public final LayoutProperty getEnd() {
        if (this.kind != 0) {
            return this.end;
        }
        return this.end;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 joins the children's own toString output inside innermostOf( ), so nested
                // combinations print recursively.
                return ArraysKt.B((Rulers[]) this.source, null, "innermostOf(", ")", null, 57);
            default:
                // Kind 1 casts source to String, which holds because only the String constructor
                // sets kind 1.
                return "RectRulers(" + ((String) this.source) + ')';
        }
    }
}
