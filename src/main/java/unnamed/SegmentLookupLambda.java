/*
 * Brings the item at index into view in listState, in one of three ways chosen by variant.
 * Variants 0 and 2 search the visible items and call scrollToItem only when the item is missing or
 * sticks out of the viewport; variant 0 also skips negative indexes. Variant 1 calls
 * ScrollAnimator.animateToItem through the ScrollingScope passed to create. resumed and captured
 * carry state across one suspension: the first entry does the work, and the re-entry only checks
 * the result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SpillingKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SegmentLookupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean resumed;
   public Object captured;
   public final byte variant;
   public final int index;
   public final ListScrollState listState;

   /**
    * Used for variants 1 and 2; the other constructor fixes the variant at 0.
    */
   public SegmentLookupLambda(ListScrollState listState, int index, Continuation continuation, byte variant) {
      super(2, continuation);
      this.variant = variant;
      this.listState = listState;
      this.index = index;
   }

   public SegmentLookupLambda(int index, ListScrollState listState, Continuation continuation) {
      super(2, continuation);
      this.variant = 0;
      this.index = index;
      this.listState = listState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      byte variant = this.variant;
      int index = this.index;
      ListScrollState listState = this.listState;
      switch (variant) {
         case 0:
            return new SegmentLookupLambda(index, listState, continuation);
         case 1: {
            SegmentLookupLambda lambda = new SegmentLookupLambda(listState, index, continuation, (byte) 1);
            lambda.captured = value;
            return lambda;
         }
         default:
            return new SegmentLookupLambda(listState, index, continuation, (byte) 2);
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (variant) {
         case 0:
            return ((SegmentLookupLambda) create((LaunchScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SegmentLookupLambda) create((ScrollingScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((SegmentLookupLambda) create((LaunchScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte variant = this.variant;
      ListScrollState listState = this.listState;
      int index = this.index;
      Object value = null;
      switch (variant) {
         case 0: {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // resumed is false on the first entry. It is set just before the call that may
            // suspend, so a re-entry skips straight to checking result.
            boolean resumed = this.resumed;
            if (resumed) {
               if (!resumed) {
                  CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                  return value;
               }
               VisibleItem item = (VisibleItem) this.captured;
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               // A negative index scrolls nothing and completes with Unit.
               if (index >= 0) {
                  // first visible item with the requested index
                  for (Object candidate : listState.layoutInfo().visibleItems) {
                     if (((MeasuredItem) (VisibleItem) candidate).index == index) {
                        value = candidate;
                        break;
                     }
                  }
                  // Take a viewport from 0 to 1000. An item at offset 900 with size 200 ends at
                  // 1100 and is scrolled to. One at offset 100 with size 200 is left alone. An
                  // item missing from the visible list is always scrolled to.
                  VisibleItem item = (VisibleItem) value;
                  MeasuredItem measured;
                  // scroll only when the item is missing or not fully inside the viewport
                  if (item == null || (measured = (MeasuredItem) item).offset < listState.layoutInfo().viewportStartOffset
                        || measured.offset + measured.size > listState.layoutInfo().viewportEndOffset) {
                     this.captured = SpillingKt.nullOutSpilledVariable(item);
                     this.resumed = true;
                     // If scrollToItem suspends, the marker is returned and the coroutine later
                     // re-enters with resumed set. If it finishes at once, execution falls through
                     // to Unit.
                     if (listState.scrollToItem(index, 0, this) == coroutineSuspended) {
                        return coroutineSuspended;
                     }
                  }
               }
            }
            value = Unit.INSTANCE;
            return value;
         }
         case 1: {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            boolean resumed = this.resumed;
            if (resumed) {
               if (!resumed) {
                  CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                  return value;
               }
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               // Set in create from the argument that invoke receives.
               ScrollingScope scope = (ScrollingScope) this.captured;
               ItemScroller scroller = new ItemScroller(scope, listState, (byte) 0);
               // Density is read from the current layout result held in layoutResultState.
               ScreenDensity density = ((LayoutResult) ((ObservableValue) listState.layoutResultState).getValue()).density;
               this.resumed = true;
               // ItemScroller wraps the scope and listState for animateToItem, which also gets
               // index, 100 and the density. A suspension returns the marker as in variant 0.
               if (ScrollAnimator.animateToItem(scroller, index, 100, density, this) == coroutineSuspended) {
                  return coroutineSuspended;
               }
            }
            value = Unit.INSTANCE;
            return value;
         }
         default: {
            Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            boolean resumed = this.resumed;
            // Same visibility check as variant 0 but without the index >= 0 guard. A negative
            // index goes through the search, and if no visible item has that index it reaches
            // scrollToItem.
            if (!resumed) {
               ResultKt.throwOnFailure(result);
               for (Object candidate : listState.layoutInfo().visibleItems) {
                  if (((MeasuredItem) (VisibleItem) candidate).index == index) {
                     value = candidate;
                     break;
                  }
               }
               VisibleItem item = (VisibleItem) value;
               MeasuredItem measured;
               if (item == null || (measured = (MeasuredItem) item).offset < listState.layoutInfo().viewportStartOffset
                     || measured.offset + measured.size > listState.layoutInfo().viewportEndOffset) {
                  this.captured = SpillingKt.nullOutSpilledVariable(item);
                  this.resumed = true;
                  if (listState.scrollToItem(index, 0, this) == coroutineSuspended) {
                     return coroutineSuspended;
                  }
               }
            } else {
               if (!resumed) {
                  CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
                  return value;
               }
               VisibleItem item = (VisibleItem) this.captured;
               ResultKt.throwOnFailure(result);
            }
            value = Unit.INSTANCE;
            return value;
         }
      }
   }
}
