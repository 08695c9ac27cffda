/*
 * Integer callback that stores a picked value in a MutableValue and pushes it to a
 * BeautyParamController as the intensity for source.key. All seven branches, cases 0 to 5 and the
 * default, run the same three steps, so switchId does not change behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexSelectionLambda implements Function1 {

  /**
   * Receives each new value through setIntensity, keyed by source.key.
   */
  public final BeautyParamController callback;
  public final KeyEntry source;
  /**
   * Observable holder that receives the boxed Integer before the controller is told.
   */
  public final MutableValue state;
  public final byte switchId;

  public IndexSelectionLambda(
      final byte switchId,
      final BeautyParamController callback,
      final KeyEntry key,
      final MutableValue state) {
    this.switchId = switchId;
    this.callback = callback;
    this.source = key;
    this.state = state;
  }

  @Override
  public final Object invoke(final Object o) {
    final byte switchId = this.switchId;
    final MutableValue state = this.state;
    final KeyEntry key = this.source;
    final BeautyParamController callback = this.callback;
    // A non-Integer argument throws ClassCastException here; a null passes the cast but fails on
    // unboxing in the branch, before state or callback is touched.
    final Integer integer = (Integer)o;
    switch (switchId) {
      case 0: {
        final int intValue = integer;
        // State is written before setIntensity, so it keeps the new value even if the controller
        // call throws.
        state.setValue(integer);
        callback.setIntensity(key.key, intValue);
        return Unit.INSTANCE;
      }
      case 1: {
        final int intValue = integer;
        state.setValue(integer);
        callback.setIntensity(key.key, intValue);
        return Unit.INSTANCE;
      }
      case 2: {
        final int intValue = integer;
        state.setValue(integer);
        callback.setIntensity(key.key, intValue);
        return Unit.INSTANCE;
      }
      case 3: {
        final int intValue = integer;
        state.setValue(integer);
        callback.setIntensity(key.key, intValue);
        return Unit.INSTANCE;
      }
      case 4: {
        final int intValue = integer;
        state.setValue(integer);
        callback.setIntensity(key.key, intValue);
        return Unit.INSTANCE;
      }
      case 5: {
        final int intValue = integer;
        state.setValue(integer);
        callback.setIntensity(key.key, intValue);
        return Unit.INSTANCE;
      }
      default: {
        final int intValue = integer;
        state.setValue(integer);
        callback.setIntensity(key.key, intValue);
        return Unit.INSTANCE;
      }
    }
  }
}
