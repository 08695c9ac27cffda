/*
 * Builds and maintains a MaterialButton's background. updateBackground makes a RippleDrawable
 * whose content is an InsetDrawable around a two-layer LayerDrawable (a surface-colour stroke
 * layer under the tinted, stroked background layer) and whose mask is a third shape drawable, then
 * installs it on the button. The getters locate those layers by index in that structure, and
 * setShapeAppearance, updatePadding and updateBackgroundTint push the stored fields into them.
 * Fields such as insets, tint, stroke and ripple colour take effect when updateBackground next
 * runs or the matching update method is called.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Shared by all three shape drawables; setShapeAppearance keeps them in step.
     */
    public ShapeAppearanceModel shapeAppearance;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean useMaterialThemeColors = false;
    /**
     * When true, updatePadding no longer rebuilds the background.
     */
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;
    public boolean checkable;
    public boolean toggleCheckedStateOnClick = true;
    public int elevation;
    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleMask;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final ShapeAppearanceAware getSurfaceDrawable() {
        RippleDrawable drawable = this.rippleDrawable;
        // Null until updateBackground has built a ripple with more than one layer.
        if (drawable == null || drawable.getNumberOfLayers() <= 1) {
            return null;
        }
        // With the ripple from updateBackground (content plus mask) there are two layers, so index
        // 1, the mask, is returned.
        return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeAppearanceAware) this.rippleDrawable.getDrawable(2) : (ShapeAppearanceAware) this.rippleDrawable.getDrawable(1);
    }

    // surface == true: the surface-colour stroke layer, otherwise the background layer
    public final MaterialShapeDrawable getShapeDrawable(boolean surface) {
        RippleDrawable drawable = this.rippleDrawable;
        if (drawable == null || drawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // The casts assume the layout built by updateBackground; inside the layer list index 0 is
        // the surface stroke layer and index 1 the background layer.
        return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(surface ? 0 : 1);
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getSurfaceDrawable() != null) {
            getSurfaceDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updatePadding(int top, int bottom) {
        WeakHashMap weakHashMap = ViewRegistry.views;
        // Padding is read before the insets change so the old insets can be subtracted below.
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.backgroundOverwritten) {
            updateBackground();
        }
        // New padding is old padding plus the new inset minus the old one: top padding 10 with the
        // inset going from 4 to 6 becomes 12.
        this.button.setPaddingRelative(paddingStart, (paddingTop + top) - oldTop, paddingEnd, (paddingBottom + bottom) - oldBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        materialShapeDrawable.initializeElevationOverlay(this.button.getContext());
        materialShapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        // The stroke width is written straight into the drawable state, so invalidateSelf is
        // needed to redraw.
        materialShapeDrawable.drawableState.strokeWidth = this.strokeWidth;
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.setStrokeColor(this.strokeColor);
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // Colour 0 is fully transparent, so this layer's fill does not show, only its stroke.
        materialShapeDrawable2.setTint(0);
        // Without useMaterialThemeColors the surface stroke colour is 0 as well.
        int surfaceColor = this.useMaterialThemeColors ? ColorUtilsKt.resolveViewColor(R.attr.colorSurface, this.button) : 0;
        materialShapeDrawable2.drawableState.strokeWidth = this.strokeWidth;
        materialShapeDrawable2.invalidateSelf();
        materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance);
        this.rippleMask.setTint(-1);
        // Insets are applied around both shape layers but not to the mask.
        this.rippleDrawable = new RippleDrawable(RippleColorUtils.sanitizeRippleColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        this.button.setInternalBackground(this.rippleDrawable);
        // A new background drawable does not yet carry the button's elevation or drawable state,
        // so both are copied onto it.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(this.elevation);
            shapeDrawable.setState(this.button.getDrawableState());
        }
    }

    public final void updateBackgroundTint() {
        int surfaceColor = 0;
        // Only stroke width and stroke colours are refreshed here; the surface layer is touched
        // only when the background layer exists.
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            MaterialShapeDrawable materialShapeDrawable = shapeDrawable;
            materialShapeDrawable.drawableState.strokeWidth = this.strokeWidth;
            materialShapeDrawable.invalidateSelf();
            materialShapeDrawable.setStrokeColor(this.strokeColor);
            if (shapeDrawable2 != null) {
                MaterialShapeDrawable materialShapeDrawable2 = shapeDrawable2;
                if (this.useMaterialThemeColors) {
                    surfaceColor = ColorUtilsKt.resolveViewColor(R.attr.colorSurface, this.button);
                }
                materialShapeDrawable2.drawableState.strokeWidth = this.strokeWidth;
                materialShapeDrawable2.invalidateSelf();
                materialShapeDrawable2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
