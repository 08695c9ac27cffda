/*
 * Function object with two scaffold roles, chosen by variant. Variant 0, made by the second
 * constructor, is a composable body that wraps mainContent in a remembered slot lambda and calls
 * ScaffoldLayouts.scaffoldLayout. It does this unless the composer allows skipping. Variant 1,
 * made by the first constructor, is the measure pass. It subcomposes and measures the top bar,
 * snackbar, fab, bottom bar and main content in that order, then derives bottom offsets. It
 * publishes content padding into the PaddingHolder and returns a layout whose ScaffoldPlacement
 * receives every measured list and offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayoutLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the composable body, 1 for the measure pass.
     */
    public final byte variant;
    /**
     * Kept as a byte; the measure pass treats 0 as start, 2 as end and any other value as
     * centered.
     */
    public final byte fabAlignment;
    public final Function2 topBarContent;
    public final Function3 snackbarHost;
    public final Function2 fabContent;
    public final EdgeInsets insets;
    public final Function2 bottomBarContent;
    /**
     * In variant 1 this holds the ComposableLambda2 that invoke subcomposes into the Snackbar
     * slot, while snackbarHost is wrapped for the MainContent slot.
     */
    public final Function3 mainContent;
    /**
     * A SourceHolder in variant 0 and a PaddingHolder in variant 1; invoke casts it to match.
     */
    public final Object state;

    public ScaffoldLayoutLambda(
            Function2 topBarContent,
            ComposableLambda2 mainContent,
            Function2 fabContent,
            int fabAlignment,
            EdgeInsets insets,
            PaddingHolder state,
            Function2 bottomBarContent,
            Function3 snackbarHost) {
        this.variant = 1;
        this.topBarContent = topBarContent;
        this.mainContent = mainContent;
        this.fabContent = fabContent;
        this.fabAlignment = (byte) fabAlignment;
        this.insets = insets;
        this.state = state;
        this.bottomBarContent = bottomBarContent;
        this.snackbarHost = snackbarHost;
    }

    public ScaffoldLayoutLambda(
            int fabAlignment,
            Function2 topBarContent,
            Function3 snackbarHost,
            Function2 fabContent,
            WindowEdgeInsets insets,
            Function2 bottomBarContent,
            Function3 mainContent,
            SourceHolder state) {
        this.variant = 0;
        this.fabAlignment = (byte) fabAlignment;
        this.topBarContent = topBarContent;
        this.snackbarHost = snackbarHost;
        this.fabContent = fabContent;
        this.insets = insets;
        this.bottomBarContent = bottomBarContent;
        this.mainContent = mainContent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        Object state = this.state;
        EdgeInsets insets = this.insets;
        Function3 mainContent = this.mainContent;
        switch (variant) {
            case 0: {
                WindowEdgeInsets windowInsets = (WindowEdgeInsets) insets;
                SourceHolder holder = (SourceHolder) state;
                ComposerHandle composer = (ComposerHandle) o;
                int changed = (Integer) o1;
                // Executes the body only when shouldExecute, fed from the changed bits, requires
                // it; otherwise skipToGroupEnd keeps the composer's group structure consistent.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The remembered lambda pairs mainContent with the SourceHolder, so
                    // scaffoldLayout receives it as a single slot.
                    ComposableLambda2 slotLambda = ComposeHelpersKt2.rememberLambda(545329543,
                            new SlotContentLambda(mainContent, holder, (byte) 2), composer);
                    ScaffoldLayouts.scaffoldLayout(this.fabAlignment, this.topBarContent, this.snackbarHost, slotLambda,
                            this.fabContent, windowInsets, this.bottomBarContent, composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambda2 snackbarLambda = (ComposableLambda2) mainContent;
                PaddingHolder paddingHolder = (PaddingHolder) state;
                LayoutScope scope = (LayoutScope) o;
                LayoutConstraints constraints = (LayoutConstraints) o1;
                float fabSpacing = ScaffoldLayouts.fabSpacing;
                // The layout always takes the maximum width and height it is offered.
                int layoutWidth = LayoutConstraints.maxWidth(constraints.value);
                int layoutHeight = LayoutConstraints.maxHeight(constraints.value);
                // Every slot measurement below starts from looseConstraints, which are derived
                // from the incoming constraints.
                long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);

                // Each slot's items are all measured and passed to ScaffoldPlacement, but only the
                // tallest or widest item feeds the sizes and offsets.
                List topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, this.topBarContent);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = topBarMeasurables.size();
                for (int index = 0; index < topBarCount; index++) {
                    topBarPlaceables.add(((MeasurableItem) topBarMeasurables.get(index)).measure(looseConstraints));
                }
                Object tallestTopBar;
                // The strict < keeps the earliest of equal heights: heights 40, 56, 56 pick index
                // 1, and topBarHeight becomes 56. With no top bar items the height is 0.
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int maxHeight = ((PlacedItem) tallestTopBar).height;
                    int lastIndex = CollectionsKt.getLastIndex(topBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = topBarPlaceables.get(index);
                            int candidateHeight = ((PlacedItem) candidate).height;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestTopBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                PlacedItem topBarPlaceable = (PlacedItem) tallestTopBar;
                int topBarHeight;
                if (topBarPlaceable != null) {
                    topBarHeight = topBarPlaceable.height;
                } else {
                    topBarHeight = 0;
                }

                List snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, snackbarLambda);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = snackbarMeasurables.size();
                for (int index = 0; index < snackbarCount; index++) {
                    // Snackbar items are measured with looseConstraints offset by −(left + right)
                    // horizontally and −bottom vertically; insets of left 10, right 10 and bottom
                    // 20 give offsets of −20 and −20.
                    snackbarPlaceables.add(((MeasurableItem) snackbarMeasurables.get(index))
                            .measure(ConstraintOffsets.offset(
                                    -insets.getLeft(scope, scope.getLayoutDirection()) - insets.getRight(scope, scope.getLayoutDirection()),
                                    -insets.getBottom(scope), looseConstraints)));
                }
                Object tallestSnackbar;
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null;
                } else {
                    tallestSnackbar = snackbarPlaceables.get(0);
                    int maxHeight = ((PlacedItem) tallestSnackbar).height;
                    int lastIndex = CollectionsKt.getLastIndex(snackbarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(index);
                            int candidateHeight = ((PlacedItem) candidate).height;
                            if (maxHeight < candidateHeight) {
                                tallestSnackbar = candidate;
                                maxHeight = candidateHeight;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                PlacedItem snackbarPlaceable = (PlacedItem) tallestSnackbar;
                // 0 when there is no snackbar, which also makes snackbarOffsetFromBottom 0.
                int snackbarHeight = snackbarPlaceable != null ? snackbarPlaceable.height : 0;

                List fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, this.fabContent);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = fabMeasurables.size();
                for (int index = 0; index < fabCount; index++) {
                    // Fab items use the same inset offsets as the snackbar.
                    fabPlaceables.add(((MeasurableItem) fabMeasurables.get(index))
                            .measure(ConstraintOffsets.offset(
                                    -insets.getLeft(scope, scope.getLayoutDirection()) - insets.getRight(scope, scope.getLayoutDirection()),
                                    -insets.getBottom(scope), looseConstraints)));
                }
                FabLocation fabPlacement;
                if (!fabPlaceables.isEmpty()) {
                    Object widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        // The widest and the tallest fab are found separately, so they may be
                        // different items.
                        widestFab = fabPlaceables.get(0);
                        int maxWidth = ((PlacedItem) widestFab).width;
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateWidth = ((PlacedItem) candidate).width;
                                if (maxWidth < candidateWidth) {
                                    widestFab = candidate;
                                    maxWidth = candidateWidth;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    PlacedItem widestFabPlaceable = (PlacedItem) widestFab;
                    int fabWidth;
                    if (widestFabPlaceable != null) {
                        fabWidth = widestFabPlaceable.width;
                    } else {
                        fabWidth = 0;
                    }
                    Object tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = fabPlaceables.get(0);
                        int maxHeight = ((PlacedItem) tallestFab).height;
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int candidateHeight = ((PlacedItem) candidate).height;
                                if (maxHeight < candidateHeight) {
                                    maxHeight = candidateHeight;
                                    tallestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    PlacedItem tallestFabPlaceable = (PlacedItem) tallestFab;
                    int fabHeight;
                    if (tallestFabPlaceable != null) {
                        fabHeight = tallestFabPlaceable.height;
                    } else {
                        fabHeight = 0;
                    }
                    // A fab with zero width or zero height gets no placement, which also drops it
                    // from the bottom offsets below.
                    if (fabWidth != 0 && fabHeight != 0) {
                        byte alignment = this.fabAlignment;
                        int fabX;
                        // 0 places the button at the start edge, 2 at the end edge, anything else centers it.
                        if (alignment == 0) {
                            // With layoutWidth 1080, fabWidth 140 and spacing rounding to 42 px,
                            // start alignment gives x 42 in Ltr and 1080 − 42 − 140 = 898 in Rtl;
                            // centered gives (1080 − 140) / 2 = 470.
                            if (scope.getLayoutDirection() == Direction.Ltr) {
                                fabX = scope.roundToPx(fabSpacing);
                            } else {
                                fabX = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth;
                            }
                        } else if (alignment != 2) {
                            fabX = (layoutWidth - fabWidth) / 2;
                        } else if (scope.getLayoutDirection() != Direction.Ltr) {
                            fabX = scope.roundToPx(fabSpacing);
                        } else {
                            fabX = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth;
                        }
                        // Stores the x position and the tallest fab height; this is what the
                        // bottom bar content receives next.
                        fabPlacement = new FabLocation(fabX, fabHeight);
                    } else {
                        fabPlacement = null;
                    }
                } else {
                    fabPlacement = null;
                }

                // The bottom bar is subcomposed only after the fab is placed, so its content can
                // receive fabPlacement.
                SlotContentLambda bottomBarLambda = new SlotContentLambda(fabPlacement, this.bottomBarContent, (byte) 3);
                List bottomBarMeasurables = scope.subcompose(ScaffoldSlot.BottomBar,
                        new ComposableLambda2(-502652347, bottomBarLambda, true));
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = bottomBarMeasurables.size();
                for (int index = 0; index < bottomBarCount; index++) {
                    bottomBarPlaceables.add(((MeasurableItem) bottomBarMeasurables.get(index)).measure(looseConstraints));
                }
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int maxHeight = ((PlacedItem) tallestBottomBar).height;
                    int lastIndex = CollectionsKt.getLastIndex(bottomBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = bottomBarPlaceables.get(index);
                            int candidateHeight = ((PlacedItem) candidate).height;
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight;
                                tallestBottomBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                PlacedItem bottomBarPlaceable = (PlacedItem) tallestBottomBar;
                // An Integer rather than an int, because null marks an absent bottom bar, which
                // the offset and padding rules below handle differently from any measured height.
                Integer bottomBarHeight;
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.height;
                } else {
                    bottomBarHeight = null;
                }

                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabPlacementHeight = fabPlacement.height;
                    int offset;
                    int spacing;
                    // Without a bottom bar, spacing 42, fab 140 and bottom inset 60 give 242; with
                    // a 120 px bar the offset is 120 + 140 + 42 = 302.
                    if (bottomBarHeight == null) {
                        offset = scope.roundToPx(fabSpacing) + fabPlacementHeight;
                        spacing = insets.getBottom(scope);
                    } else {
                        offset = bottomBarHeight.intValue() + fabPlacementHeight;
                        spacing = scope.roundToPx(fabSpacing);
                    }
                    fabOffsetFromBottom = spacing + offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                // A snackbar sits above the fab if there is one, else above the bottom bar, else
                // above the bottom inset: a 100 px snackbar over a fab offset of 302 gives 402.
                int snackbarOffsetFromBottom = snackbarHeight != 0
                        ? snackbarHeight + (fabOffsetFromBottom != null ? fabOffsetFromBottom.intValue()
                        : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottom(scope)) : 0;

                InsetsPadding insetsPadding = new InsetsPadding(insets, scope);
                // Only when there is no top bar does the top inset apply; otherwise the padding is
                // 0, because bodyHeight below already subtracts the top bar.
                float topPadding = topBarPlaceables.isEmpty() ? insetsPadding.calculateTopPadding() : 0.0F;
                // With a bar, the bottom padding is the bar's height converted to dp; without one
                // it is the bottom inset. Start and end padding follow the insets for the current
                // layout direction.
                float bottomPadding = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null
                        ? scope.toDp(bottomBarHeight.intValue()) : insetsPadding.calculateBottomPadding();
                float startPadding = PaddingHelpers.calculateStartPadding(insetsPadding, scope.getLayoutDirection());
                float endPadding = PaddingHelpers.calculateEndPadding(insetsPadding, scope.getLayoutDirection());
                // The padding is written into the holder's observable state before the main slot
                // is subcomposed, so the body reads this pass's padding.
                ContentPadding contentPadding = new ContentPadding(startPadding, topPadding, endPadding, bottomPadding);
                ((ObservableState) paddingHolder.padding).setValue(contentPadding);

                // The height left under the top bar: 2000 − 56 = 1944 with a 56 px bar.
                int bodyHeight = layoutHeight - topBarHeight;
                // Pairs snackbarHost with the padding holder to fill the MainContent slot.
                SlotContentLambda bodyLambda = new SlotContentLambda(this.snackbarHost, paddingHolder, (byte) 1);
                List mainMeasurables = scope.subcompose(ScaffoldSlot.MainContent,
                        new ComposableLambda2(-574531306, bodyLambda, true));
                ArrayList mainPlaceables = new ArrayList<>(mainMeasurables.size());
                int mainCount = mainMeasurables.size();
                for (int index = 0; index < mainCount; index++) {
                    mainPlaceables.add(((MeasurableItem) mainMeasurables.get(index))
                            .measure(LayoutConstraints.copy(looseConstraints, 0, 0, 0, bodyHeight, 7)));
                }
                // ScaffoldPlacement gets every measured list, together with topBarHeight,
                // layoutHeight and the bottom offsets used to position them.
                return LayoutResults.layout(scope, layoutWidth, layoutHeight,
                        new ScaffoldPlacement(mainPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables,
                                fabPlaceables, topBarHeight, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight,
                                fabPlacement, fabOffsetFromBottom));
            }
        }
    }
}
