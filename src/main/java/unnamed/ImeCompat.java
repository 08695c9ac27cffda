/*
 * Static wrappers for newer platform calls on NestedScrollView and EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class ImeCompat {
    public static void setFrameContentVelocity(NestedScrollView nestedScrollView, float f) {
        // LinkageError is swallowed, so on a runtime without setFrameContentVelocity the call does
        // nothing.
        try {
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean z) {
        // This call has no such guard, so any error from a missing method reaches the caller.
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
