/*
 * Helpers for a lazy list. composeItems remembers a LambdaHolder for the default item content and
 * provides it through a composition local around the caller's content; createLambdaHolder keeps
 * one holder per call site and replaces it when the item content reference changes. measureItems
 * picks the sticky item for the current position and places it so it stays pinned at the start
 * until the next matching item pushes it out. The static lambdas are prebuilt composable constants
 * differing only in their group key and ScreenContentLambda byte.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public abstract class ListLayoutHelper {

    public static final ComposableLambda2 textA = new ComposableLambda2(-787281488, new ScreenContentLambda((byte) 4), false);
    public static final ComposableLambda2 textB = new ComposableLambda2(50114388, new ScreenContentLambda((byte) 7), false);
    public static final ComposableLambda2 textC = new ComposableLambda2(545387154, new ScreenContentLambda((byte) 11), false);
    public static final ComposableLambda2 textD = new ComposableLambda2(1369402340, new ScreenContentLambda((byte) 15), false);
    public static final ComposableLambda2 textE = new ComposableLambda2(-1978211167, new ScreenContentLambda((byte) 19), false);
    public static final ComposableLambda2 textF = new ComposableLambda2(-2079650781, new ScreenContentLambda((byte) 21), false);
    public static final ComposableLambda2 textG = new ComposableLambda2(553257715, new ScreenContentLambda((byte) 22), false);

    public static final void composeItems(ContextElement composable, androidx.compose.runtime.d mutableState, ComposableLambda2 provides, Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(-714464401);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(composable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(mutableState) ? 32 : 16;
        }
        // The item content is always DefaultContentLambdas.ITEM rather than a parameter, yet its
        // slot is still compared like the other arguments.
        int itemContentChanged = changed & 384;
        ComposableLambda2 itemContent = DefaultContentLambdas.ITEM;
        if (itemContentChanged == 0) {
            dirty |= composer.changedInstance(itemContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(provides) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // A StateCell created from null with SystemUtils.DEFAULT_POLICY is remembered the
            // first time the slot is empty and then reused, so the item lambda sees the same cell
            // across recompositions.
            Object obj = composer.rememberedValue();
            if (obj == BufferPools.bytePool) {
                obj = androidx.compose.runtime.e.d(null, SystemUtils.DEFAULT_POLICY);
                composer.updateRememberedValue(obj);
            }
            StateCell currentParams = (StateCell) obj;
            // dirty >> 6 & 14 moves the item content bits into the first slot, which
            // createLambdaHolder reads to decide whether to rebuild the holder.
            LambdaHolder lambdaHolder = createLambdaHolder(itemContent, composer, dirty >> 6 & 14);
            // The holder is provided through mutableState.a while the caller's content runs inside
            // a remembered ItemContentLambda that also receives the modifier, the state cell and
            // the holder.
            CompositionLocalKt.CompositionLocalProvider(mutableState.a(lambdaHolder), ComposeHelpersKt2.rememberDelayedState(274270255, new ItemContentLambda(composable, currentParams, provides, lambdaHolder, (byte) 13), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ComposeLambdaWrapper2(composable, mutableState, provides, changed, (byte) 5);
        }
    }

    public static final List measureItems(ItemProviderContract itemProvider, int beforeContentPadding, int afterContentPadding, ArrayList measuredItems, OpcodeReader itemScrollOffsets, int startPadding, int layoutWidth, int layoutHeight, Function1 measuredItemFactory) {
        // An empty list comes back when there is no item provider, no measured items or no entries
        // in itemScrollOffsets.
        if (itemProvider != null && !measuredItems.isEmpty()) {
            int offsetCount = itemScrollOffsets.size;
            if (offsetCount != 0) {
                IntArrayList stickyOffsets;
                // The entries are item indices; the loop keeps the last one not greater than
                // beforeContentPadding and stops at the first larger one, e.g. entries [2, 5, 9]
                // with 6 select 5, and 5 selects nothing.
                if (afterContentPadding - beforeContentPadding >= 0 && offsetCount != 0) {
                    IntProgression progression = RangesKt.until(0, offsetCount);
                    int first = progression.getFirst();
                    int last = progression.getLast();
                    int lastPassedOffset = -1;
                    if (first <= last) {
                        for (; itemScrollOffsets.get(first) <= beforeContentPadding; first++) {
                            lastPassedOffset = itemScrollOffsets.get(first);
                            if (first == last) {
                                break;
                            }
                        }
                    }
                    // At most one sticky index is ever chosen, so the result list holds zero or
                    // one item.
                    if (lastPassedOffset == -1) {
                        stickyOffsets = IntLists.EMPTY;
                    } else {
                        stickyOffsets = new IntArrayList(1);
                        stickyOffsets.add(lastPassedOffset);
                    }
                } else {
                    stickyOffsets = IntLists.EMPTY;
                }
                ArrayList result = new ArrayList<>();
                // Measured items whose index appears among the entries, in measured order,
                // collected before the sticky item is removed below.
                ArrayList matchingItems = new ArrayList<>(measuredItems.size());
                int itemCount = measuredItems.size();
                for (int itemPos = 0; itemPos < itemCount; itemPos++) {
                    Object item = measuredItems.get(itemPos);
                    int itemIndex = ((LazyMeasuredItem) item).getIndex();
                    int[] offsets = itemScrollOffsets.content;
                    int count = itemScrollOffsets.size;
                    for (int offsetPos = 0; offsetPos < count; offsetPos++) {
                        if (offsets[offsetPos] == itemIndex) {
                            matchingItems.add(item);
                            break;
                        }
                    }
                }
                int[] stickyValues = stickyOffsets.content;
                int stickyCount = stickyOffsets.size;
                for (int stickyPos = 0; stickyPos < stickyCount; stickyPos++) {
                    int stickyIndex = stickyValues[stickyPos];
                    // Linear search for the sticky index in measuredItems; foundPos stays at -1
                    // when it was not measured.
                    Iterator iterator = measuredItems.iterator();
                    int foundPos = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            foundPos = -1;
                            break;
                        }
                        if (((LazyMeasuredItem) iterator.next()).getIndex() == stickyIndex) {
                            break;
                        }
                        foundPos++;
                    }
                    LazyMeasuredItem stickyItem;
                    // A missing item is built through measuredItemFactory; a measured one is
                    // removed from the caller's list so it is not also placed as a normal item.
                    if (foundPos == -1) {
                        stickyItem = (LazyMeasuredItem) measuredItemFactory.invoke(stickyIndex);
                    } else {
                        stickyItem = (LazyMeasuredItem) measuredItems.remove(foundPos);
                    }
                    int size = stickyItem.getSize();
                    int currentOffset;
                    if (foundPos == -1) {
                        currentOffset = Integer.MIN_VALUE;
                    } else {
                        // The packed offset holds the main-axis position in the low 32 bits for
                        // vertical lists and in the high 32 bits for horizontal ones.
                        long packedOffset = stickyItem.getOffset(0);
                        currentOffset = (int) (stickyItem.isVertical() ? packedOffset & 0xffffffffL : packedOffset >> 32);
                    }
                    // The first other matching item that is not the sticky one bounds how far down
                    // the sticky item may sit.
                    int matchingCount = matchingItems.size();
                    int matchingPos = 0;
                    Object nextObj;
                    while (true) {
                        if (matchingPos >= matchingCount) {
                            nextObj = null;
                            break;
                        }
                        nextObj = matchingItems.get(matchingPos);
                        if (((LazyMeasuredItem) nextObj).getIndex() != stickyIndex) {
                            break;
                        }
                        matchingPos++;
                    }
                    LazyMeasuredItem nextItem = (LazyMeasuredItem) nextObj;
                    int itemOffset;
                    if (nextItem != null) {
                        long packedOffset = nextItem.getOffset(0);
                        itemOffset = (int) (nextItem.isVertical() ? packedOffset & 0xffffffffL : packedOffset >> 32);
                    } else {
                        itemOffset = Integer.MIN_VALUE;
                    }
                    int offset;
                    // The item starts at its own offset but never above -startPadding, then is
                    // pushed up so it ends where the next item begins, e.g. startPadding 0, own
                    // offset -30, size 40, next at 25 gives max(0, -30) = 0, then min(0, -15) =
                    // -15.
                    if (currentOffset == Integer.MIN_VALUE) {
                        offset = -startPadding;
                    } else {
                        offset = Math.max(-startPadding, currentOffset);
                    }
                    if (itemOffset != Integer.MIN_VALUE) {
                        offset = Math.min(offset, itemOffset - size);
                    }
                    // The item is flagged sticky and placed along the main axis at the computed
                    // offset with a cross-axis offset of 0.
                    stickyItem.markSticky();
                    stickyItem.position(offset, 0, layoutWidth, layoutHeight);
                    result.add(stickyItem);
                }
                return result;
            }
        }
        return CollectionsKt.emptyList();
    }

    public static final LambdaHolder createLambdaHolder(ComposableLambda2 checkForReferenceMismatch, Composer composer, int changed) {
        // The holder is rebuilt when the caller's slot reads 4 (changed), or when the slot is 0 or
        // has bit 8 set and composer.changed reports a new reference.
        int invalid = ((changed & 14) ^ 6) > 4 && composer.changed(checkForReferenceMismatch) || (changed & 6) == 4 ? 1 : 0;
        Object objP = composer.rememberedValue();
        EmptySentinel empty = BufferPools.bytePool;
        if (invalid != 0 || objP == empty) {
            objP = new LambdaHolder(checkForReferenceMismatch);
            composer.updateRememberedValue(objP);
        }
        LambdaHolder it = (LambdaHolder) objP;
        boolean holderChanged = composer.changed(it);
        // A second remembered ActionHandler3 bound to the holder is rebuilt whenever the holder
        // instance changes, then registered with the holder through rememberLambda.
        Object effect = composer.rememberedValue();
        if (holderChanged || effect == empty) {
            effect = new ActionHandler3((byte) 26, it);
            composer.updateRememberedValue(effect);
        }
        ComposeStateHelpers.rememberLambda(it, (Function1) effect, composer);
        return it;
    }

    /**
     * Returns the id of whichever thread calls it, so callers on different threads get different
     * values.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
