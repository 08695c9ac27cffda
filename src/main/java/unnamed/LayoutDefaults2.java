/*
 * Holds a shared default: an empty vertical ListItemsLayout together with the UnitDensity it uses,
 * both built once when the class loads. It also holds two helpers: one turns an item index into a
 * non-negative offset from the layout's sizes, and the other remembers a saveable controller for
 * lazy items inside a composable.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public abstract class LayoutDefaults2 {

    public static final UnitDensity defaultParams;
    public static final ListItemsLayout defaultLayout;

    static {
        UnitDensity unitDensity = new UnitDensity((byte) 0);
        defaultParams = unitDensity;
        List emptyItems = CollectionsKt.emptyList();
        LayoutOrientation orientation = LayoutOrientation.Vertical;
        long viewportPadding = ConstraintsFactory.create(0, 0, 15);
        defaultLayout = new ListItemsLayout(emptyItems, 0, 0, 0, 0, 0, 0, CameraLauncher.variantEight, new KeyedEmptyMap((byte) 2), ScopeFactory.create(EmptyCoroutineContext.INSTANCE), unitDensity, viewportPadding);
    }

    public static final long computeStartOffset(ListItemsLayout layoutState, int index) {
        int itemSpacing = layoutState.itemSize + layoutState.spacing;
        // Start of the item within the content, minus one spacing; with itemSize 100, spacing 10,
        // scrollOffset 0, beforePadding 0 and index 3 this is 3 * 110 - 10 = 320.
        long rawOffset = (long) index * itemSpacing + -layoutState.scrollOffset + layoutState.beforePadding - layoutState.spacing;
        // Uses the high 32 bits of the packed viewport size for horizontal layouts and the low 32
        // bits otherwise.
        int layoutLength = (int) (layoutState.orientation == LayoutOrientation.Horizontal ? layoutState.viewportSize() >> 32 : layoutState.viewportSize() & 0xFFFFFFFFL);
        int safePad = RangesKt.coerceIn(0, 0, layoutLength);
        int alignmentSpace = layoutLength - safePad;
        // With a viewport length of 200 the example gives 320 - 200 = 120; a negative result is
        // raised to 0 on return.
        long startOffset = rawOffset - alignmentSpace;
        return RangesKt.coerceAtLeast(startOffset, 0L);
    }

    public static final ConfirmDialogState rememberLazyItems(int initialIndex, Function0 getItemCount, ComposerHandle composer, int changed, int flags) {
        // Bit 1 of flags means initialIndex was omitted, so it falls back to 0.
        if ((flags & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        StateSaver saver = ConfirmDialogState.SAVER;
        boolean invalidate = false;
        // Each group of changed bits (masks 14, 112 and 896) covers one argument. A group equal to
        // 4, 32 or 256 forces a rebuild outright, and otherwise the composer is asked whether that
        // argument changed.
        if (((changed & 14 ^ 6) > 4 && composer.changed(initialIndex)) || (changed & 6) == 4) {
            invalidate = true;
        }
        boolean needsUpdate = invalidate | (((changed & 112 ^ 48) > 32 && composer.changed(0.0f)) || (changed & 48) == 32);
        boolean needsRecreation = needsUpdate | (((changed & 896 ^ 384) > 256 && composer.changed((Object) getItemCount)) || (changed & 384) == 256);
        Object cached = composer.rememberedValue();
        // A fresh factory is also stored on first composition, when nothing has been remembered
        // yet.
        if (needsRecreation || cached == SlotMarker.EMPTY) {
            cached = new CameraOpenAction(initialIndex, getItemCount, (byte) 2);
            composer.updateRememberedValue(cached);
        }
        final ConfirmDialogState controller = (ConfirmDialogState) SaveableHelper.rememberSaveable(inputs, saver, (Function0) cached, composer, 0);
        ((ObservableState) controller.itemCountState).setValue(getItemCount);
        return controller;
    }
}
