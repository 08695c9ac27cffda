package unnamed;

import android.view.View;

/**
 * Callback that receives a view together with its {@link WindowInsetsCompat} and returns
 * the resulting insets.
 */
public interface WindowInsetsListener {

    WindowInsetsCompat onApplyWindowInsets(final View insetsObserver, final WindowInsetsCompat insets);
}
