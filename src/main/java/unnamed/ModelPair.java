/*
 * Immutable pair of a ModelKey and a ComposableLambdaImpl, both set once.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ModelPair {
   public final ModelKey first;
   public final ComposableLambdaImpl second;

   public ModelPair(ModelKey first, ComposableLambdaImpl second) {
      super();
      this.first = first;
      this.second = second;
   }
}
