/*
 * Wraps another AssetUtils and forwards both callbacks to it. On a typeface change, it first has
 * the stored FontStyler apply the typeface to the held TextPaint, using the stored Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class rnd extends AssetUtils {
    public final TextPaint paint;
    public final AssetUtils parent;
    public final FontStyler styler;
    public final Context context;

    public rnd(FontStyler fontStyler, Context context, TextPaint textPaint, AssetUtils assetUtils) {
        this.context = context;
        this.styler = fontStyler;
        this.paint = textPaint;
        this.parent = assetUtils;
    }

    @Override
    public final void onRotation(int i) {
        this.parent.onRotation(i);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        // The held paint is styled before the parent's applyTypeface runs. Swapping the order
        // would run the parent's handling first.
        this.styler.apply(this.context, this.paint, typeface);
        this.parent.applyTypeface(typeface, z);
    }
}
