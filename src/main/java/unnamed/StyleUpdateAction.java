/*
 * A one-argument callback that applies a style edit to the TextStyle2 held in state. For kinds 0
 * and 1 it validates a color input and builds a new background or stroke. It then derives a new
 * style, stores it in both state and output, and only then calls action with the style and true.
 * Other kinds pass a StyleTextConfig to CaptionStyleUi.applyStyleUpdate: with true for kind 2 and
 * false for any other kind.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * 面板样式更新Action
 * kind 0：背景样式更新；kind 1：描边样式更新；其余交给CaptionStyleUi.applyStyleUpdate
 */
public final class StyleUpdateAction implements Function1 {
    public final byte kind;
    public final Function2 action;
    public final MutableValue state;
    public final MutableValue output;

    public StyleUpdateAction(Function2 action, MutableValue state, MutableValue output, byte kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
        this.output = output;
    }

    /**
     * Differs from the other constructor only in argument order; both store the same four fields.
     */
    public StyleUpdateAction(MutableValue state, Function2 action, MutableValue output, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.output = output;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        switch(kind) {
            case 0:
                // p1 must be a BackgroundColorInput, and state must hold a non-null TextStyle2, or
                // the getClass checks throw.
                BackgroundColorInput hex = (BackgroundColorInput) p1;
                MutableValue state = this.state;
                hex.getClass();
                TextStyle2 copy = (TextStyle2) state.getValue();
                copy.getClass();
                String str = hex.color;
                // 仅接受6位十六进制RGB，并拼上由0~100不透明度换算出的两位十六进制alpha
                String color = null;
                if (str != null) {
                    // The color is trimmed, a leading # is removed and the rest is upper-cased, so
                    // " #ff8800 " becomes FF8800.
                    String rgb = StringsKt.removePrefix(StringsKt.trim(str).toString(), "#").toUpperCase(Locale.ROOT);
                    // Only exactly six characters, each 0-9 or A-F, are accepted; three-digit or
                    // eight-digit forms leave color null.
                    if (rgb.length() == 6) {
                        boolean valid = true;
                        for (int i = 0; i < rgb.length(); i++) {
                            char ch = rgb.charAt(i);
                            if ((ch < '0' || ch > '9') && (ch < 'A' || ch > 'F')) {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            // Opacity is clamped to 0..100, scaled to 0..255, rounded and written
                            // as hex. For example, opacity 50 gives 127.5, which rounds to 128,
                            // hex 80; that alpha goes through StringsKt.K(2, ...) and is joined
                            // between # and the RGB digits.
                            String alpha = Integer.toString(RangesKt.coerceIn(MathKt.roundToInt(RangesKt.coerceIn(hex.opacity, 0, 100) * 255.0 / 100.0), 0, 255), CharsKt.checkRadix(16)).toUpperCase(Locale.ROOT);
                            color = StringHelpers.concat("#", StringsKt.K(2, alpha), rgb);
                        }
                    }
                }
                ImageBackground borderStyle = copy.background;
                ImageBackground copy2;
                // With no valid color, an existing background is copied with null and false, and a
                // missing one becomes a new background with an empty string. With a valid color,
                // an existing background is copied with the color and true, and a missing one is
                // created with the color and fixed 8 and 12 values.
                if (color == null)
                    if (borderStyle != null) {
                        copy2 = ImageBackground.copy(borderStyle, null, false, 65279);
                    } else
                        copy2 = new ImageBackground("", 0.0F, 0.0F, 0.0F, 0.0F, null, 0, 0, false, 65278);
                else if (borderStyle != null) {
                    copy2 = ImageBackground.copy(borderStyle, color, true, 65278);
                } else
                    copy2 = new ImageBackground(color, 8.0F, 8.0F, 12.0F, 12.0F, null, 0, 8, false, 65376);
                ImageBackground finalCopy = copy2;
                // The new style is derived from the current one and finalCopy; state's old value
                // is not changed in place.
                TextStyle2 newTextStyle = TextStyle2.copy(copy, null, 0L, 0L, null, 0, null, null, finalCopy, null, false, false, false, 0, null, null, null, 8388479);
                // state and output are both set before action runs, so action already sees the
                // updated style.
                state.setValue(newTextStyle);
                this.output.setValue(newTextStyle);
                this.action.invoke(newTextStyle, true);
                return Unit.INSTANCE;
            case 1:
                // p1 must be a StrokeColorInput. Its width goes into every branch except the one
                // where an invalid color meets an existing stroke.
                StrokeColorInput hex2 = (StrokeColorInput) p1;
                MutableValue state2 = this.state;
                hex2.getClass();
                TextStyle2 copy3 = (TextStyle2) state2.getValue();
                copy3.getClass();
                int number = hex2.width;
                String str2 = hex2.color;
                // 仅接受6位十六进制RGB
                String color2 = null;
                if (str2 != null) {
                    String rgb = StringsKt.removePrefix(StringsKt.trim(str2).toString(), "#").toUpperCase(Locale.ROOT);
                    if (rgb.length() == 6) {
                        boolean valid = true;
                        for (int i = 0; i < rgb.length(); i++) {
                            char ch = rgb.charAt(i);
                            if ((ch < '0' || ch > '9') && (ch < 'A' || ch > 'F')) {
                                valid = false;
                                break;
                            }
                        }
                        if (valid) {
                            // Unlike the background branch, the stroke color gets no # and no
                            // alpha, so "#00ff00" is stored as 00FF00.
                            color2 = "".concat(rgb);
                        }
                    }
                }
                Stroke borderStyle2 = copy3.stroke;
                Stroke copy4;
                // A valid color goes into the stroke with true and the width. An invalid one
                // copies an existing stroke with false and null, or builds a new stroke with
                // false, an empty color and the width.
                if (color2 != null) {
                    if (borderStyle2 != null) {
                        copy4 = Stroke.copy(borderStyle2, true, color2, number, 56);
                    } else
                        copy4 = new Stroke(true, color2, number, null, 0.0F, 56);
                } else if (borderStyle2 != null) {
                    copy4 = Stroke.copy(borderStyle2, false, null, 0.0F, 62);
                } else
                    copy4 = new Stroke(false, "", number, null, 0.0F, 56);
                Stroke finalCopy2 = copy4;
                TextStyle2 newTextStyle2 = TextStyle2.copy(copy3, null, 0L, 0L, null, 0, null, finalCopy2, null, null, false, false, false, 0, null, null, null, 8388543);
                // Same order as the background branch: both values are set before action is
                // called.
                state2.setValue(newTextStyle2);
                this.output.setValue(newTextStyle2);
                this.action.invoke(newTextStyle2, true);
                return Unit.INSTANCE;
            // Kind 2 and the default branch both pass the StyleTextConfig through unchanged; they
            // differ only in the final boolean, true here and false for every other kind.
            case 2:
                StyleTextConfig style2 = (StyleTextConfig) p1;
                style2.getClass();
                MutableValue state3 = this.state;
                MutableValue output = this.output;
                CaptionStyleUi.applyStyleUpdate(this.action, state3, output, style2, true);
                return Unit.INSTANCE;
            default:
                StyleTextConfig style = (StyleTextConfig) p1;
                style.getClass();
                MutableValue state4 = this.state;
                MutableValue output2 = this.output;
                CaptionStyleUi.applyStyleUpdate(this.action, state4, output2, style, false);
                return Unit.INSTANCE;
        }
    }
}
