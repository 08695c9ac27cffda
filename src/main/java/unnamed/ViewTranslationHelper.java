/*
 * Singleton that sets or clears a View's translation callback, always installing the shared
 * DefaultTranslationCallback instance.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {

    public static final ViewTranslationHelper instance = new ViewTranslationHelper();

    public final void clearTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        DefaultTranslationCallback translationCallback = DefaultTranslationCallback.INSTANCE;
        // Reads the same singleton a second time; only the first local is passed to the view.
        DefaultTranslationCallback translationCallback1 = DefaultTranslationCallback.INSTANCE;
        view.setViewTranslationCallback(translationCallback);
    }
}
