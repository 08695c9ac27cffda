package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * A {@link TransformationMethod} implementation that upper-cases the input characters.
 */
public final class AllCapsTransformationMethod implements TransformationMethod {
    /**
     * The locale must be set before a non-null source is transformed, since String.toUpperCase
     * with a null locale throws NullPointerException.
     */
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (source != null) {
            // The result is a plain String, so spans in the source are lost. Its length can also
            // differ, because "ß" upper-cases to "SS".
            return source.toString().toUpperCase(locale);
        }
        return null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
             Rect previouslyFocusedRect) {
        // Do nothing. Required by the interface, but is unused for this implementation.
    }
}
