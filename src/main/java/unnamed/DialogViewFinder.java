/*
 * Looks up views by id and prefers the delegate when it is enabled. Otherwise it searches the
 * fragment's m dialog and returns null when that dialog is absent.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends ViewProvider {
    public final androidx.fragment.app.g fragment;
    public final ViewProvider delegate;

    public DialogViewFinder(androidx.fragment.app.g fragment, ViewProvider delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public final View getView(int i) {
        if (this.delegate.isEnabled()) {
            return this.delegate.getView(i);
        }
        Dialog dialog = this.fragment.m;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        // Reports enabled when the delegate is enabled or when the fragment's q field is true. In
        // the second case getView can still return null if m is null.
        return this.delegate.isEnabled() || this.fragment.q;
    }
}
