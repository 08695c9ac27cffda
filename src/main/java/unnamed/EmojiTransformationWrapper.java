/*
 * Runs text through an optional wrapped TransformationMethod, then through TraceHolder's process
 * call when its load state is 1. Focus changes go only to the wrapped method.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor's preview the text is returned untouched, skipping both steps.
        if (view.isInEditMode()) {
            return source;
        }

        if (delegate != null) {
            source = delegate.getTransformation(source, view);
        }

        // The wrapped method may return null, and processing covers the whole text, from 0 to its
        // length.
        if (source != null && TraceHolder.get().getLoadState() == 1) {
            source = TraceHolder.get().process(0, source.length(), 0, source);
        }
        return source;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
