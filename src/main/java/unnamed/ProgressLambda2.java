/*
 * Pointer callback that turns the x position of a pointer offset into a fraction of the node's
 * width, clamped to 0..1. With type 0 it scales the fraction by the duration in durationState and
 * calls the function stored in callbackState with the resulting milliseconds. With any other type
 * it stores the fraction itself into callbackState. Both branches do nothing while the duration is
 * not positive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressLambda2 implements Function1 {
 public final byte type;
 public final CacheHeaderMarker node;
 public final MutableValue durationState;
 public final MutableValue callbackState;

   public ProgressLambda2(CacheHeaderMarker node, MutableValue durationState, MutableValue callbackState,
                   byte type) {
      this.type = type;
      this.node = node;
      this.durationState = durationState;
      this.callbackState = callbackState;
   }

 @Override
 public final Object invoke(Object value) {
  byte type = this.type;
  MutableValue callbackMutableState = this.callbackState;
  ValueProvider3 durationState = this.durationState;
  CacheHeaderMarker node = this.node;
  long offset = ((Offset) value).packedValue;

  switch (type) {
   case 0:
    long duration = ((Number) durationState.getValue()).longValue();
    if (duration > 0) {
     // The high 32 bits of the packed size are taken as the width; a width of 0 skips the
     // callback.
     int width = (int) (((PointerInputNode)node).size >> 32);
     if (width > 0) {
      float progressFraction = RangesKt.coerceIn(
              Float.intBitsToFloat((int) (offset >> 32)) / width, 0.0f, 1.0f
      );
      // Example: x = 50 on a node 200 wide gives 0.25, and with a duration of 8000 the target is
      // 2000 ms. x = -10 clamps to 0, and x = 260 clamps to 1, which is the full duration.
      long targetPositionMs = (long) (progressFraction * duration);
      ((Function1) callbackMutableState.getValue()).invoke(targetPositionMs);
     }
    }

    return Unit.INSTANCE;

   default:
    long currentDuration = ((Number)durationState.getValue()).longValue();
    if (currentDuration > 0L) {
     // Here callbackState holds the fraction as a Float rather than a function, so the two types
     // need different kinds of state.
     callbackMutableState.setValue(RangesKt.coerceIn(Float.intBitsToFloat((int) (offset >> 32)) / (int) (((PointerInputNode)node).size >> 32), 0.0F, 1.0F));
    }

    return Unit.INSTANCE;


  }

 }
}
