/*
 * Abstract base for insets handlers. Subclasses must implement insets application, dispatch and
 * dimension resolution, while the attach and detach hooks do nothing unless overridden.
 */
package unnamed;

import java.util.List;

public abstract class WindowInsetsCallback {
    public Object tag;
    /**
     * Set only through the constructors; the no-argument form uses 0.
     */
    public int version;

    public WindowInsetsCallback() {
        this(0);
    }

    public WindowInsetsCallback(int i) {
        this.version = i;
    }

    public void onAttach(InsetsAnimationState insetsAnimationState) {
    }

    public void onDetach(InsetsAnimationState insetsAnimationState) {
    }

    public abstract InsetsSnapshot onApplyWindowInsets(InsetsSnapshot insetsSnapshot, List list);

    public abstract BoundsPair dispatchInsets(InsetsAnimationState insetsAnimationState, BoundsPair boundsPair);

    public abstract int resolveDimension(int i, int i2);
}
