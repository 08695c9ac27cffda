/*
 * Wraps another drawable constant state so that each drawable it produces comes back inside a
 * fresh VectorDrawableWrapperImpl. Theme support and changing configurations are read straight
 * from the delegate. All three newDrawable overloads follow the same steps with the resources and
 * theme they receive.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    @Override
    public final Drawable newDrawable(Resources res) {
        VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapperImpl();
        // The cast requires the delegate to produce a VectorDrawable; any other drawable type
        // throws ClassCastException here.
        vectorDrawableWrapper.self = (VectorDrawable) this.delegate.newDrawable(res);
        return vectorDrawableWrapper;
    }

    @Override
    public final boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapperImpl();
        vectorDrawableWrapper.self = (VectorDrawable) this.delegate.newDrawable();
        return vectorDrawableWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapperImpl();
        vectorDrawableWrapper.self = (VectorDrawable) this.delegate.newDrawable(res, theme);
        return vectorDrawableWrapper;
    }

    public VectorDrawableConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }
}
