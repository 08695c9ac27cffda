/*
 * Holds tint state for a view and copies it onto the view's button or check-mark drawable, and
 * also reads CompoundButton XML attributes into a button. loadFromAttributes sets the drawable,
 * tint list and tint mode directly on the button. applyButtonTint and applyCheckMarkTint copy
 * tintList and tintMode onto a mutated drawable, each gated by its own flag. The second
 * constructor stores a Compose value, a policy and two flags in the same fields, and
 * getProvidedValue reads them back, so what a field means depends on which constructor built the
 * object.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.R$styleable;
import androidx.appcompat.widget.AppCompatCheckedTextView;

public final class CompoundButtonTintHelper {
    /**
     * Set to true only by the second constructor; the TextView constructor leaves it false.
     */
    public boolean resolved;
    public final Object view;
    /**
     * hasTintMode and hasTint gate whether the apply methods set tintMode and tintList; with both
     * false those methods leave the drawable untouched.
     */
    public boolean hasTintMode;
    public boolean hasTint;

    public Object tintList = null;
    public Object tintMode = null;

    public CompoundButtonTintHelper(TextView view) {
        this.view = view;
    }

    /**
     * Reuses the tint fields: hasTint holds explicitNull, tintList the policy, hasTintMode the
     * dynamic flag and tintMode the value that getProvidedValue later returns.
     */
    public CompoundButtonTintHelper(androidx.compose.runtime.d composeView, Object value, boolean explicitNull, Clock2 policy, boolean dynamic) {
        this.hasTint = explicitNull;
        this.tintList = policy;
        this.hasTintMode = dynamic;
        this.tintMode = value;
        this.view = composeView;
        this.resolved = true;
    }

    public void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null && (this.hasTint || this.hasTintMode)) {
            // mutate() is called before tinting so the changes go to this drawable instead of to
            // state it may share with other drawables loaded from the same resource.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasTint) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            // A stateful drawable is given the button's current drawable state so its appearance
            // matches the button right away.
            if (mutate.isStateful()) {
                mutate.setState(compoundButton.getDrawableState());
            }
            compoundButton.setButtonDrawable(mutate);
        }
    }

    /**
     * Same steps as applyButtonTint, applied to the check-mark drawable of an
     * AppCompatCheckedTextView.
     */
    public void applyCheckMarkTint() {
        AppCompatCheckedTextView appCompatCheckedTextView = (AppCompatCheckedTextView) this.view;
        Drawable checkMarkDrawable = appCompatCheckedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasTint || this.hasTintMode)) {
            Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasTint) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(appCompatCheckedTextView.getDrawableState());
            }
            appCompatCheckedTextView.setCheckMarkDrawable(mutate);
        }
    }

    public Object getProvidedValue() {
        // When hasTint (explicitNull in the Compose constructor) is true the result is null
        // whatever tintMode holds; otherwise a non-null tintMode is returned and a null one is
        // reported as an error.
        if (this.hasTint) {
            return null;
        }
        Object obj = this.tintMode;
        if (obj != null) {
            return obj;
        }
        KeyConstants.reportError("Unexpected form of a provided value");
        UnknownFieldHandler.unreachable();
        return null;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ColorStateList colorStateList;
        CompoundButton compoundButton = (CompoundButton) this.view;
        Context context = compoundButton.getContext();
        int[] attrs = R$styleable.CompoundButton;
        // The helper's secondary field is the TypedArray read below; it must stay unrecycled until
        // every attribute has been read.
        DelegatingHelper tintTypedArray = DelegatingHelper.obtainStyledAttributesWithDefault(context, attributeSet, attrs, defStyleAttr);
        TypedArray typedArray = (TypedArray) tintTypedArray.secondary;
        ViewAttributeSaver.saveAttributeData(compoundButton, compoundButton.getContext(), attrs, attributeSet, (TypedArray) tintTypedArray.secondary, defStyleAttr);
        try {
            // android:button is only used when buttonCompat is missing or could not be loaded
            boolean buttonSet = false;
            if (typedArray.hasValue(R$styleable.CompoundButton_buttonCompat)) {
                int resourceId = typedArray.getResourceId(R$styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    // If loading buttonCompat throws NotFoundException, buttonSet stays false and
                    // android:button is tried next; a resource id of 0 skips the attribute
                    // entirely.
                    try {
                        compoundButton.setButtonDrawable(DrawableResources.getDrawable(compoundButton.getContext(), resourceId));
                        buttonSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!buttonSet && typedArray.hasValue(R$styleable.CompoundButton_android_button)) {
                int resourceId = typedArray.getResourceId(R$styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(DrawableResources.getDrawable(compoundButton.getContext(), resourceId));
                }
            }
            if (typedArray.hasValue(R$styleable.CompoundButton_buttonTint)) {
                colorStateList = tintTypedArray.getColorStateList(R$styleable.CompoundButton_buttonTint);
                compoundButton.setButtonTintList(colorStateList);
            }
            if (typedArray.hasValue(R$styleable.CompoundButton_buttonTintMode)) {
                // The tint mode is read with -1 as its fallback value, and null is passed as the
                // default to parseTintMode.
                PorterDuff.Mode mode = TintModes.parseTintMode(typedArray.getInt(R$styleable.CompoundButton_buttonTintMode, -1), null);
                compoundButton.setButtonTintMode(mode);
            }
        } finally {
            // Recycles the styled attributes on every path out of the try block, including when a
            // drawable lookup throws.
            tintTypedArray.recycleAttributes();
        }
    }
}
