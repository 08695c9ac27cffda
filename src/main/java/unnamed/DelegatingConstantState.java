/*
 * Forwards drawable creation, the configuration mask and theme support to a wrapped constant
 * state. Each newDrawable overload creates the inner drawable with the same arguments it received,
 * stores it in a fresh wrapper and sets the wrapper's callback field on it.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Wraps each {@link Drawable} created by the delegate state in a new {@link kc1}.
 */
public final class DelegatingConstantState extends Drawable.ConstantState {

    public final Drawable.ConstantState delegate;

    public DelegatingConstantState(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public Drawable newDrawable() {
        final kc1 wrapper = new kc1(null);
        wrapper.a = delegate.newDrawable();
        // The callback is set only after the inner drawable is assigned, because it must be
        // attached to the drawable just created by the delegate.
        wrapper.a.setCallback(wrapper.f);
        return wrapper;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        final kc1 wrapper = new kc1(null);
        wrapper.a = delegate.newDrawable(res);
        wrapper.a.setCallback(wrapper.f);
        return wrapper;
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        final kc1 wrapper = new kc1(null);
        wrapper.a = delegate.newDrawable(res, theme);
        wrapper.a.setCallback(wrapper.f);
        return wrapper;
    }

    /**
     * Both answers come straight from the delegate, so the wrapper reports the same configuration
     * mask and theme support as the inner state.
     */
    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

}
