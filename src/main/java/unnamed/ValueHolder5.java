package unnamed;

/**
 * Holds one OverlayStyle fixed at construction. null is accepted as given.
 */
public final class ValueHolder5 {
   public final OverlayStyle value;

   public ValueHolder5(OverlayStyle value) {
      super();
      this.value = value;
   }
}
