/*
 * Box content that draws a thumbnail strip with an indicator laid over it. It first settles the
 * change bits, then either emits both children or skips the group. The strip's item lambda is
 * remembered and rebuilt only when a captured input changes, while the marker lambda is built
 * once. The two remembered slots are read in this fixed order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper7 implements Function3 {
    public final float padding;
    public final ItemQueue colors;
    public final int width;
    public final int height;
    public final ThumbnailHost state;
    public final String title;
    public final ComposeModifier modifier;

    public ComposeLambdaWrapper7(float padding, ItemQueue colors, int width, int height, ThumbnailHost state, String title, ComposeModifier modifier) {
        this.padding = padding;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.state = state;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxLayoutScope receiver = (BoxLayoutScope) scope;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        // When neither bit of mask 6 is set, the receiver's state is checked here: 4 if it
        // changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(receiver) ? 4 : 2;
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear. Flags 18
        // gives 18 & 0x13 = 18, so false; flags 4 gives 0, so true.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Padding is half the box's max width; a max width of 360 gives 180.
            PaddingSpec contentPadding = Paddings.symmetricPadding(receiver.getMaxWidth() / 2.0F, 0.0F, 2);
            BoxAlignment verticalAlignment = Alignments.boxAlignment;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            LayoutModifier filled = Sizing.fillFraction(receiver.align(baseModifier, verticalAlignment), 1.0F);
            float verticalPadding = this.padding;
            // The strip's height equals the captured padding value.
            LayoutModifier rowModifier = Sizing.fixedHeight(filled, verticalPadding);
            RowArrangement arrangement = Alignments.rowArrangement;
            int width = this.width;
            int height = this.height;
            ThumbnailHost state = this.state;
            String title = this.title;
            ComposeModifier modifier = this.modifier;
            // Uses | rather than ||, so every changed call runs on each pass instead of stopping
            // at the first true result.
            boolean changed = composer.changedInt(width) | composer.changedInt(height) | composer.changedInstance(state)
                    | composer.changed(title) | composer.changedInstance(modifier) | composer.changedFloat(verticalPadding);
            Object content = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.bytePool;
            // A new item lambda is stored when any input changed or the slot holds no value yet.
            if (changed || content == empty) {
                content = new ContentLambda(width, height, state, title, modifier, verticalPadding);
                composer.updateRememberedValue(content);
            }
            VideoEditScreenKt.ThumbnailStrip(rowModifier, this.colors, contentPadding, null, arrangement, null, false, null, (Function1) content, composer, 196608, 472);
            // The marker is 10 wide and 8 taller than the strip; a padding of 40 gives a height of
            // 48.
            LayoutModifier markerModifier = Sizing.fixedSize(receiver.align(baseModifier, Alignments.overlayAlignment), 10.0F, verticalPadding + 8.0F);
            Object marker = composer.rememberedValue();
            // Built on first composition only, with no inputs checked.
            if (marker == empty) {
                marker = new MarkerLambda((byte) 2);
                composer.updateRememberedValue(marker);
            }
            IndicatorKt.Indicator(48, composer, markerModifier, (Function1) marker);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
