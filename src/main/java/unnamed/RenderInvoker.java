/*
 * Captured call to a Compose Text function: the constructor stores every argument, and invoke
 * replays the call with the composer it is given. The class implements Function2 over a Composer
 * and an Integer, and each invoke repeats the same call with the arguments fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class RenderInvoker implements Function2 {
    public final String title;
    public final Modifier config;
    public final long startTime;
    public final long endTime;
    public final FontWeight alignment;
    public final FontFamily style;
    public final long duration;
    public final TextDecoration transform;
    public final TextAlign timing;
    public final long offset;
    public final int layer;
    public final boolean visible;
    public final int opacity;
    /**
     * Stored as a byte, because the constructor narrows its int argument.
     */
    public final byte blendMode;
    public final Function1 callback;
    public final TextStyle placement;
    public final int flags;
    public final int widthValue;
    public final int heightValue;

    public RenderInvoker(String text, Modifier config, long startTime, long endTime, FontWeight alignment, FontFamily style, long duration, TextDecoration transform, TextAlign timing, long offset, int layer, boolean visible, int opacity, int blendMode, Function1 callback, TextStyle placement, int flags, int widthValue, int heightValue) {
        this.title = text;
        this.config = config;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alignment = alignment;
        this.style = style;
        this.duration = duration;
        this.transform = transform;
        this.timing = timing;
        this.offset = offset;
        this.layer = layer;
        this.visible = visible;
        this.opacity = opacity;
        // The cast keeps only the low eight bits, so 300 is stored as 44 and 200 as -56.
        this.blendMode = (byte) blendMode;
        this.callback = callback;
        this.placement = placement;
        this.flags = flags;
        this.widthValue = widthValue;
        this.heightValue = heightValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only checked for null, since getClass throws on null. The flags
        // passed on come from the stored fields, with bit 0 of flags set before updateChangedFlags
        // normalizes them, and widthValue normalized the same way as the second flag word.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.widthValue);
        // Null fills the fifth parameter, between endTime and alignment; heightValue goes through
        // unchanged as the last int, after the two normalized flag words.
        ComposeJvm.TextKt.Text__4IGK_g(this.title, this.config, this.startTime, this.endTime, null, this.alignment, this.style, this.duration, this.transform, this.timing, this.offset, this.layer, this.visible, this.opacity, this.blendMode, this.callback, this.placement, composer, changed, changed1, this.heightValue);
        return Unit.INSTANCE;
    }
}
