/*
 * A Compose content lambda that draws a crop selection overlay inside the block it receives, using
 * the renderers, bounds, states and callbacks captured at construction. invoke derives change bits
 * for the block, then either skips through composer.V or builds two cached handlers and passes
 * everything to CropOverlayUi.CropSelectionOverlay. The select handler wraps onSelect with items,
 * toIndex and offset, and the change handler wraps onChange with toIndex. Each handler is rebuilt
 * only when one of its inputs is reported changed.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ZoomableCanvasContent implements Function3 {
    public final int fromIndex;
    public final int toIndex;
    public final RectF bounds;
    public final CameraEvent startState;
    public final CameraEvent endState;
    public final long duration;
    public final boolean enabled;
    public final TextStyle3 style;
    public final Function4[] renderers;
    public final Function1 onSelect;
    public final List items;
    public final long offset;
    public final Function1 onChange;

    public ZoomableCanvasContent(Function4[] renderers,
                          int fromIndex, int toIndex,
                          RectF bounds,
                          CameraEvent startState,
                          CameraEvent endState,
                          long duration,
                          boolean enabled,
                          TextStyle3 style,
                          Function1 onSelect,
                          List items,
                          long offset,
                          Function1 onChange) {
        this.renderers = renderers;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.bounds = bounds;
        this.startState = startState;
        this.endState = endState;
        this.duration = duration;
        this.enabled = enabled;
        this.style = style;
        this.onSelect = onSelect;
        this.items = items;
        this.offset = offset;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object innerPadding, Object composer, Object contentScale) {
        // The parameter names do not match their use: the first is the content block, the second
        // the composer and the third an Integer of change bits.
        ContextElement block = (ContextElement) innerPadding;
        Composer composer1 = (Composer) composer;
        int changed = (Integer) contentScale;
        // getClass fails fast with NullPointerException on a null block.
        block.getClass();
        // When bits 2 and 4 are both clear, they are filled from composer1.f(block): 4 if it
        // returns true, 2 otherwise. For example, changed = 0 with f returning true becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer1.f(block) ? 4 : 2;
        }
        // The overlay is drawn only when S returns true for these bits; otherwise V is called.
        if (composer1.S(changed & 1, (changed & 0x13) != 18)) {
            // The overlay receives a shallow copy of the renderers array rather than the captured
            // array itself.
            Function4[] renderersCopy = Arrays.copyOf(this.renderers, this.renderers.length);
            int toIndex = this.toIndex;
            // sameIndex is true when the selection starts and ends at the same index.
            boolean sameIndex = this.fromIndex == toIndex;
            Function1 onSelect = this.onSelect;
            List items = this.items;
            long offset = this.offset;
            // The non-short-circuit | runs all four checks every time; any true result, or a slot
            // still holding ComposerEmpty.EMPTY, rebuilds the RectTransformer.
            boolean selectInvalid = composer1.f(onSelect) | composer1.h(items) | composer1.d(toIndex) | composer1.e(offset);
            Object selectHandler = composer1.P();
            if (selectInvalid || selectHandler == ComposerEmpty.EMPTY) {
                selectHandler = new RectTransformer(onSelect, items, toIndex, offset);
                composer1.l0(selectHandler);
            }
            Function1 onChange = this.onChange;
            // The change handler is rebuilt the same way, but it depends only on onChange and
            // toIndex.
            boolean changeInvalid = composer1.f(onChange) | composer1.d(toIndex);
            Object changeHandler = composer1.P();
            if (changeInvalid || changeHandler == ComposerEmpty.EMPTY) {
                changeHandler = new IndexedAction(onChange, toIndex, (byte) 6);
                composer1.l0(changeHandler);
            }
            // Only bits 2, 4 and 8 of changed are forwarded, through the 0xe mask.
            CropOverlayUi.CropSelectionOverlay(block, this.bounds, this.startState, this.endState, this.duration, toIndex, sameIndex, this.enabled, this.style, renderersCopy, (Function1) selectHandler, (Function0) changeHandler, composer1, changed & 0xe);
        } else {
            composer1.V();
        }
        return Unit.INSTANCE;
    }
}
