/*
 * Renders a chip's body from five arguments: an elevation, two colors, a label elevation and the
 * composer, plus a bit set of change flags. It first fills in each argument's change bits from the
 * composer. It then either skips the whole group, or resolves the container, content and border
 * colors from the stored ChipColors, builds a background modifier from the container color and
 * shape, and hands everything to LazyFactory.renderChip. The optional delayed content slot is
 * built only when a content builder exists, the label is empty and the label elevation is
 * positive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class ChipContentRenderer implements Function6 {
    public final Function2 contentBuilder;
    public final String label;
    public final ChipColors colors;
    public final boolean enabled;
    public final TimedAssetFactory shape;
    public final Function2 trailingContent;
    public final boolean selected;
    public final SpacingProvider interactionSource;

    public ChipContentRenderer(Function2 contentBuilder, String label, ChipColors colors,
                                boolean enabled, EventEmitter eventEmitter, TimedAssetFactory shape,
                                Function2 trailingContent, boolean selected,
                                SpacingProvider interactionSource, boolean flag) {
        this.contentBuilder = contentBuilder;
        this.label = label;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.trailingContent = trailingContent;
        this.selected = selected;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        float elevation = ((Number) arg1).floatValue();
        long color1 = ((ColorValue) arg2).value;
        long color2 = ((ColorValue) arg3).value;
        float labelElevation = ((Number) arg4).floatValue();
        UiComposer composer = (UiComposer) arg5;
        int flags = ((Number) arg6).intValue();

        // Each argument owns a three-bit slot in the flags, at shifts 0, 3, 6 and 9. When a slot's
        // two low bits arrive as zero, the composer is asked, and the slot gets 4 if the value
        // changed or 2 if it did not, shifted into place. Slots that already carry bits are left
        // as the caller set them.
        int modifiedFlags = flags;
        if ((flags & 6) == 0) {
            if (composer.changed(elevation)) {
                modifiedFlags = flags | 4;
            } else {
                modifiedFlags = flags | 2;
            }
        }
        if ((flags & 48) == 0) {
            if (composer.changed(color1)) {
                modifiedFlags |= 32;
            } else {
                modifiedFlags |= 16;
            }
        }
        if ((flags & 384) == 0) {
            if (composer.changed(color2)) {
                modifiedFlags |= 256;
            } else {
                modifiedFlags |= 128;
            }
        }
        if ((flags & 3072) == 0) {
            if (composer.changed(labelElevation)) {
                modifiedFlags |= 2048;
            } else {
                modifiedFlags |= 1024;
            }
        }

        // The mask 9363 keeps bit 0 and the unchanged bit of each slot, including the slot at
        // shift 12, so the comparison is false only when all those unchanged bits are set and bit
        // 0 is clear. Example: incoming flags 8192 with all four values unchanged give
        // 8192|2|16|128|1024 = 9362, so the work is skipped; a changed value leaves a different
        // pattern.
        if (composer.shouldExecute(modifiedFlags & 1, (modifiedFlags & 9363) != 9362)) {
            composer.startGroup(986681709);
            composer.endGroup(false);

            Function2 content = contentBuilder;
            boolean isEnabled = enabled;
            ChipColors chipColors = colors;
            ComposableLambda2 delayedContent = null;

            // Both branches open and close a group with its own key, so the composer sees which
            // branch ran. Only the first branch leaves delayedContent non-null; otherwise
            // renderChip receives null in that slot.
            if (content != null && label.length() == 0 && labelElevation > 0.0f) {
                composer.startGroup(987666549);
                delayedContent = ComposeHelpersKt2.rememberDelayedState(-426706263,
                        new ColoredContainerContent(labelElevation, chipColors, isEnabled, content), composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(988093542);
                composer.endGroup(false);
            }

            composer.startGroup(-1519634405);
            long containerColor = chipColors.containerColor;
            // Only the container and content colors fall back to their disabled variants; the
            // border color below is used as is whether or not the chip is enabled.
            if (!isEnabled) {
                containerColor = chipColors.disabledContainerColor;
            }
            ValueProvider3 animatedContainerColor = androidx.compose.runtime.e.f(new ColorValue(containerColor), composer);
            composer.endGroup(false);

            long finalContainerColor = ((ColorValue) animatedContainerColor.getValue()).value;

            composer.startGroup(988282301);
            composer.endGroup(false);

            composer.startGroup(1383318157);
            long contentColor = chipColors.contentColor;
            if (!isEnabled) {
                contentColor = chipColors.disabledContentColor;
            }
            ValueProvider3 animatedContentColor = androidx.compose.runtime.e.f(new ColorValue(contentColor), composer);
            composer.endGroup(false);

            long finalContentColor = ((ColorValue) animatedContentColor.getValue()).value;

            composer.startGroup(988575964);
            composer.endGroup(false);

            composer.startGroup(-1423938813);
            long borderColor = chipColors.borderColor;
            ValueProvider3 animatedBorderColor = androidx.compose.runtime.e.f(new ColorValue(borderColor), composer);
            composer.endGroup(false);

            long finalBorderColor = ((ColorValue) animatedBorderColor.getValue()).value;

            TimedAssetFactory shape = this.shape;
            ContextElement modifier = ComposeUtils.withSolidBackground(EmptyModifier.INSTANCE, finalContainerColor, shape);

            composer.startGroup(988856360);
            // The shift moves bits 1 to 3, the elevation slot, up to bits 22 to 24, which the
            // 0x1c00000 mask keeps. Example: a changed elevation sets value 4, which becomes
            // 0x800000.
            LazyFactory.renderChip(modifier, trailingContent, null, delayedContent, null, null,
                    selected, elevation, interactionSource, composer,
                    (modifiedFlags << 21) & 0x1c00000);
            composer.endGroup(false);
        } else {
            // When nothing needs running, the composer jumps past this group instead of rebuilding
            // it.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
