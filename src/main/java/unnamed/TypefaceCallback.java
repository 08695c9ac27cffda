/*
 * Forwards a typeface to a delegate unless cancelled is true. onRotation sends the typeface given
 * at construction, while applyTypeface sends the one it receives.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends AssetUtils {
    /**
     * Nothing in this class sets it; once it is true, neither callback reaches the delegate.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final TaggedDelegate delegate;

    public TypefaceCallback(TaggedDelegate delegate, Typeface typeface) {
        this.typeface = typeface;
        this.delegate = delegate;
    }

    @Override
    public final void onRotation(int reason) {
        if (!this.cancelled) {
            this.delegate.applyTypeface(this.typeface);
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean isFontResult) {
        if (!this.cancelled) {
            this.delegate.applyTypeface(typeface);
        }
    }
}
