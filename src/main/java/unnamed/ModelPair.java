package unnamed;

/**
 * This holds a key with its lambda. Both fields are final and set only here.
 */
public final class ModelPair {
   public final ModelKey first;
   public final ComposableLambda2 second;

   public ModelPair(ModelKey first, ComposableLambda2 second) {
      super();
      this.first = first;
      this.second = second;
   }
}
