/*
 * Text span that paints characters with a shader from a brush. The shader is a derived value built
 * by ShaderFactory from this span, and updateDrawState applies the alpha and that shader whenever
 * text is drawn.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final DerivedValue shader;
    public final MutableState2 colorState;
    public final ShaderBrush brush;

    public GradientTextStyle(ShaderBrush brush, float alpha) {
        // Packed value whose two halves are both NaN, i.e. unspecified.
        colorState = androidx.compose.runtime.e.e(new ColorValue(9205357640488583168L));
        this.brush = brush;
        this.alpha = alpha;
        shader = DerivedStates.derivedOf(new ShaderFactory((byte) 2, this));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        UiUtils.setTextAlpha(tp, this.alpha);
        // The shader is fetched from the derived value on every draw call instead of being stored
        // on the span.
        tp.setShader((Shader)shader.getValue());
    }
}
