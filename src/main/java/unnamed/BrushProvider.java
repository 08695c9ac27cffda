/*
 * Supplies a value picked by the byte selector and the flag. Selector 0 yields a Compose modifier,
 * and any other selector returns the flag itself, boxed as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Modifier;

public final class BrushProvider implements Function0 {
    public final byte classId;
    public final boolean flag;

    public BrushProvider(byte b, boolean z) {
        this.classId = b;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        byte b = this.classId;
        boolean z = this.flag;

        switch (b) {
            case 0:
                // With the flag set, the modifier fills all available space. Otherwise it fills
                // the width, fixes the height at 183 and clips to a shape with corners rounded by
                // 8.
                return z ? SizeKt.fillMaxSize(Modifier.Companion, 1.0f) : ClipKt.clip(ComposeJvm.SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 183.0F), ComposeJvm.RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8.0F));
            default:
                return z;
        }
    }
}
