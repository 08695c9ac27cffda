package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.Typography;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class DefaultTextStyle {

    /**
     * Material Typography built once per class load.
     */
    public static final Typography defaultStyle;

    static {
        FontWeight weight = FontWeight.Companion.getNormal();
        long sp = TextUnitKt.getSp(16);
        // Only the tenth Typography argument is supplied: a style of 16 sp, normal weight and the
        // default font family. The trailing masks tell both factories which arguments to fill with
        // their defaults.
        defaultStyle = ComposeJvm.Typography.newTypography(null, null, null, null, null, null, null, null, null, ComposeJvm.TextStyle.newTextStyle(0L, sp, weight, null, null, FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177), null, null, null, null, 15871);
    }
}
