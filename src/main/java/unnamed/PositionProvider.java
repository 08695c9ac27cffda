/*
 * Every default reports zero. The two Continuation-taking methods wrap 0L in a VelocityVector, and
 * the two plain ones return 0L, so implementers override only what they use.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PositionProvider {
  default Object currentPosition(long j, Continuation continuation) {
      return new VelocityVector(0L);
  }

  default Object fetchPosition(long j, long j2, Continuation continuation) {
      return new VelocityVector(0L);
  }

  default long positionFor(int i, long j) {
      return 0L;
  }

  default long positionInRange(int i, long j, long j2) {
      return 0L;
  }
}
