/*
 * Captures the arguments of one showSectionCard call so the composition host can run it again:
 * invoke replays the same width, height, overlay flag and modifier with the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoverCropOverlayContent implements Function2 {
    public final float $width;
    public final float $height;
    public final boolean $showOverlay;
    public final UiModifier $modifier;
    public final short $$changed;
    public final byte $$default;

    public CoverCropOverlayContent(float width, float height, boolean showOverlay, UiModifier modifier, int changed, int defaults) {
        this.$width = width;
        this.$height = height;
        this.$showOverlay = showOverlay;
        this.$modifier = modifier;
        this.$$changed = (short) changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ComposeHost host = (ComposeHost) composer;
        // The flags passed to invoke are ignored; the stored ones get bit 0 forced on before
        // spreadBitPairs, after the constructor cut them to 16 and 8 bits.
        int changed = DialogComposables.spreadBitPairs(this.$$changed | 1);
        AiHighlightUiKt.showSectionCard(this.$width, this.$height, this.$showOverlay, this.$modifier, host, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
