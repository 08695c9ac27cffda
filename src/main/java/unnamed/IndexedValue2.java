/*
 * Pairs a StateListener with an integer index; both fields are final.
 */
package unnamed;

public class IndexedValue2 {
   public final StateListener value;
   public final int index;
   public IndexedValue2(StateListener value, int index) {
      this.value = value;
      this.index = index;
   }
}
