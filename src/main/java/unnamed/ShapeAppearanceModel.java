/*
 * Holds a shape's four corner treatments, four corner sizes and four h65 values, and builds them
 * from Material shape theme attributes. The static factories resolve a theme and optional overlay,
 * then read corner families and sizes, with each per-corner value falling back to the shared one.
 * They return an ma5 filled in top-left, top-right, bottom-right, bottom-left order. e copies the
 * current fields into a fresh ma5 in that same order, and transformCornerSizes uses that copy to
 * swap only the sizes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R$styleable;

public final class ShapeAppearanceModel {
    public o34 bottomLeftCornerSize;
    public h65 l;
    public o34 bottomRightCornerSize;
    public h65 k;
    public edg bottomLeftCorner;
    public edg bottomRightCorner;
    public edg topLeftCorner;
    public edg topRightCorner;
    public o34 topLeftCornerSize;
    public o34 topRightCornerSize;
    public h65 i;
    public h65 j;

    /**
     * Defaults: every corner is an hdb, every size a c8 of 0, and each h65 field a new h65; these
     * pass the type checks in hasDefaultShape.
     */
    public ShapeAppearanceModel() {
        topLeftCorner = new hdb();
        topRightCorner = new hdb();
        bottomRightCorner = new hdb();
        bottomLeftCorner = new hdb();
        topLeftCornerSize = new c8(0.0f);
        topRightCornerSize = new c8(0.0f);
        bottomRightCornerSize = new c8(0.0f);
        bottomLeftCornerSize = new c8(0.0f);
        i = new h65((byte) 0);
        j = new h65((byte) 0);
        k = new h65((byte) 0);
        l = new h65((byte) 0);
    }

    public static ma5 createModel(
        Context context,
        int themeResId,
        int overlayResId,
        c8 defaultCornerSize) {
        Context contextThemeWrapper = new ContextThemeWrapper(context, themeResId);
        // An overlay id of 0 means none; a nonzero overlay wraps the themed context, so its values
        // are applied on top of the theme.
        if (overlayResId != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayResId);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(R$styleable.ShapeAppearance);
        try {
            // The shared corner family defaults to 0, and each corner's family falls back to it.
            int i = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamily, 0);
            int i2 = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyTopLeft, i);
            int i3 = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyTopRight, i);
            int i4 = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyBottomRight, i);
            int i5 = obtainStyledAttributes.getInt(R$styleable.ShapeAppearance_cornerFamilyBottomLeft, i);
            // The shared size falls back to defaultCornerSize, and each corner's size falls back
            // to the shared size; with only cornerSize set to a dimension, all four corners get
            // that same c8 object.
            o34 readCornerSize = readCornerSize(
                obtainStyledAttributes,
                R$styleable.ShapeAppearance_cornerSize,
                defaultCornerSize);
            o34 readCornerSize2 = readCornerSize(
                obtainStyledAttributes,
                R$styleable.ShapeAppearance_cornerSizeTopLeft,
                readCornerSize);
            o34 readCornerSize3 = readCornerSize(
                obtainStyledAttributes,
                R$styleable.ShapeAppearance_cornerSizeTopRight,
                readCornerSize);
            o34 readCornerSize4 = readCornerSize(
                obtainStyledAttributes,
                R$styleable.ShapeAppearance_cornerSizeBottomRight,
                readCornerSize);
            o34 readCornerSize5 = readCornerSize(
                obtainStyledAttributes,
                R$styleable.ShapeAppearance_cornerSizeBottomLeft,
                readCornerSize);
            ma5 editorState = new ma5((byte) 2);
            editorState.a = i5g.a(i2);
            editorState.e_3 = readCornerSize2;
            editorState.b = i5g.a(i3);
            editorState.f = readCornerSize3;
            editorState.c = i5g.a(i4);
            editorState.g = readCornerSize4;
            editorState.d = i5g.a(i5);
            editorState.h = readCornerSize5;
            return editorState;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static o34 readCornerSize(TypedArray typedArray, int i, o34 fallback) {
        TypedValue peekValue = typedArray.peekValue(i);
        if (peekValue != null) {
            int i2 = peekValue.type;
            // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels with the display
            // metrics; type 6 is TYPE_FRACTION, read against a base of 1, so 50% gives 0.5. Any
            // other type, or no value at all, returns fallback.
            if (i2 == 5) {
                return new c8(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (i2 == 6) {
                return new k4b(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return fallback;
    }

    /**
     * Reads only the shapeAppearance and overlay resource ids from the view attributes, with 0
     * when one is missing, recycles that array, then defers to createModel with a zero default
     * corner size.
     */
    public static ma5 fromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        c8 defaultCornerSize = new c8(0.0f);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R$styleable.MaterialShape, defStyleAttr, defStyleRes);
        int shapeAppearance = typedArray.getResourceId(R$styleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlay = typedArray.getResourceId(R$styleable.MaterialShape_shapeAppearanceOverlay, 0);
        typedArray.recycle();
        return createModel(context, shapeAppearance, shapeAppearanceOverlay, defaultCornerSize);
    }

    public final boolean hasDefaultShape(RectF rectF) {
        boolean cornersRounded;
        // Each h65 field must be exactly h65, not a subclass, while corners only need to be
        // instances of hdb, and all four sizes must resolve to the same value for rectF; the
        // result is true only when all three checks pass.
        boolean edgesDefault = this.l.getClass().equals(h65.class)
            && this.j.getClass().equals(h65.class)
            && this.i.getClass().equals(h65.class)
            && this.k.getClass().equals(h65.class);
        float a = this.topLeftCornerSize.a(rectF);
        boolean sizesEqual = this.topRightCornerSize.a(rectF) == a
            && this.bottomLeftCornerSize.a(rectF) == a
            && this.bottomRightCornerSize.a(rectF) == a;
        if (!(this.topRightCorner instanceof hdb) || !(this.topLeftCorner instanceof hdb) || !(this.bottomRightCorner instanceof hdb) || !(this.bottomLeftCorner instanceof hdb)) {
            cornersRounded = false;
        } else {
            cornersRounded = true;
        }
        return edgesDefault && sizesEqual && cornersRounded;
    }

    public final ma5 e() {
        // Only references are copied, so the returned builder shares the corner, size and h65
        // objects with this model.
        ma5 editorStateHolder = new ma5();
        editorStateHolder.a = this.topLeftCorner;
        editorStateHolder.b = this.topRightCorner;
        editorStateHolder.c = this.bottomRightCorner;
        editorStateHolder.d = this.bottomLeftCorner;
        editorStateHolder.e_3 = this.topLeftCornerSize;
        editorStateHolder.f = this.topRightCornerSize;
        editorStateHolder.g = this.bottomRightCornerSize;
        editorStateHolder.h = this.bottomLeftCornerSize;
        editorStateHolder.i = this.i;
        editorStateHolder.j = this.j;
        editorStateHolder.k = this.k;
        editorStateHolder.l = this.l;
        return editorStateHolder;
    }

    public final ShapeAppearanceModel transformCornerSizes(d5c transformer) {
        ma5 editorState = e();
        // Only the four sizes pass through transformer; corners and h65 values come unchanged from
        // e, and editorState.a() builds the result.
        editorState.e_3 = transformer.a(this.topLeftCornerSize);
        editorState.f = transformer.a(this.topRightCornerSize);
        editorState.h = transformer.a(this.bottomLeftCornerSize);
        editorState.g = transformer.a(this.bottomRightCornerSize);
        return editorState.a();
    }

    // Leaves every field unset.
    public ShapeAppearanceModel(int i) {}
}
