/*
 * Passes slider changes to one setting of a HoverScriptSettingsDialog, chosen by kind: 0
 * background alpha, 1 speed, 2 line space, and any other value font size.
 */
package unnamed;

import com.google.android.material.slider.Slider;

import kotlin.math.MathKt;

public final class SliderChangeListener2 implements SliderChangeListener3 {

    public final byte kind;
    public final HoverScriptSettingsDialog target;

    public SliderChangeListener2(HoverScriptSettingsDialog hoverScriptSettingsDialog, byte b) {
        this.kind = b;
        this.target = hoverScriptSettingsDialog;
    }

    @Override // unnamed.SliderChangeListener3
    public final void onValueChange(Object obj, float f, boolean z) {
        // The generic callback casts its source to Slider, so a source that is not a Slider throws
        // ClassCastException.
        onSliderChanged((Slider) obj, f, z);
    }

    @Override // unnamed.SliderChangeListener3
    public final void onSliderChanged(Slider slider, float f, boolean z) {
        int i = this.kind;
        HoverScriptSettingsDialog target = this.target;
        switch (i) {
            case 0:
                // Changes apply only when the boolean flag is true; roundToInt rounds the value,
                // so 12.6 becomes 13, and NaN would throw IllegalArgumentException.
                if (z) {
                    target.setBackgroundAlpha(MathKt.roundToInt(f));
                }
                break;
            case 1:
                if (z) {
                    target.setSpeed(MathKt.roundToInt(f));
                }
                break;
            case 2:
                if (z) {
                    target.setLineSpace(MathKt.roundToInt(f));
                }
                break;
            default:
                if (z) {
                    target.setFontSize(MathKt.roundToInt(f));
                }
                break;
        }
    }
}
