/*
 * Composable body for a box that lays out a list of items below an offset held in a MutableValue.
 * It computes a bottom padding of 8 plus the bottom inset, then subtracts that padding and the
 * offset from the box's maximum height to get the space left. It keeps a MappedFunction built from
 * the items, the anchor index, the content, the offset state and that space. Everything is
 * rendered through RemovalTypeMapper.render with the given shape and a spacing value of 4.
 */
package unnamed;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class OffsetPillLambda implements Function3 {
    public final ListState2 shape;
    public final List items;
    public final int anchorIndex;
    public final Function2 content;
    public final MutableValue offsetState;

    public OffsetPillLambda(
            ListState2 shape,
            List items,
            int anchorIndex,
            Function2 content,
            MutableValue offsetState) {
        this.shape = shape;
        this.items = items;
        this.anchorIndex = anchorIndex;
        this.content = content;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object boxScopeObj, Object composerObj, Object flagsObj) {
        BoxScope2 boxScope = (BoxScope2) boxScopeObj;
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;

        boxScope.getClass();
        // When bits 6 of the flags are clear, they are filled from composer.f(boxScope): 4 if it
        // returns true, 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= composer.f(boxScope) ? 4 : 2;
        }

        // composer.S decides from these bits whether the body below runs; when it returns false,
        // only composer.V is called.
        boolean skipCheck = (flags & 19) != 18;
        int mask = flags & 1;
        if (composer.S(mask, skipCheck)) {
            DensityScale density = (DensityScale) composer.j(LocalDensityKey.density);
            WeakHashMap viewAttachTracker = ViewAttachTracker.attachedViews;
            float minPadding = 8.0f;
            // eStone3 is 8 plus the bottom inset. It feeds the space calculation and is also
            // passed as the bottom padding of the list.
            float eStone3 = minPadding + EmptyInsets.toPadding(ComposeViewUtils.insetsHolder(composer).bottomInsets, composer).bottom();

            int availableHeightPx = density.roundToPx(boxScope.getMaxHeight());
            MutableValue offsetState = this.offsetState;
            int offsetPx = ((Number) offsetState.getValue()).intValue();
            int paddingPx = density.roundToPx(eStone3);
            int remainingSpace = availableHeightPx - offsetPx - paddingPx;

            // Negative space is clamped to 0. For example, height 800px, offset 300px and padding
            // 60px leave 440px, while offset 760px gives -20 and becomes 0 before conversion back
            // to dp.
            float finalPadding = density.toDp(RangesKt.coerceAtLeast(remainingSpace, 0));

            ModifierElement modifier = SizeModifiers.bothWeight;

            SpacedAligned arrangement = new SpacedAligned(
                    4.0f,
                    true,
                    new ArgsInvoker((byte) 25));

            PaddingValues values = PaddingHelpers.insetsOf(0.0f, 0.0f, 0.0f, eStone3, 7);

            // Bitwise | makes all five calls run on every pass, whereas || would skip the rest
            // after the first true.
            boolean changed = composer.h(this.items)
                    | composer.d(this.anchorIndex)
                    | composer.f(this.content)
                    | composer.f(offsetState)
                    | composer.c(finalPadding);

            Object rememberedLambda = composer.P();
            // A new MappedFunction is created and handed to composer.l0 only when an input changed
            // or composer.P() returned ComposerEmpty.sentinel. Otherwise the earlier instance is
            // reused, and since finalPadding is one of the compared inputs, a changed space always
            // produces a new one.
            if (changed || rememberedLambda == ComposerEmpty.sentinel) {
                rememberedLambda = new MappedFunction(
                        this.items,
                        this.anchorIndex,
                        this.content,
                        this.offsetState,
                        finalPadding);
                composer.l0(rememberedLambda);
            }

            RemovalTypeMapper.render(
                    modifier,
                    this.shape,
                    values,
                    arrangement,
                    null,
                    null,
                    false,
                    null,
                    (Function1) rememberedLambda,
                    composer,
                    24582,
                    488);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
