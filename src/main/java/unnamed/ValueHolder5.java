/*
 * Immutable holder for one ImageVector set at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ValueHolder5 {
   public final ImageVector value;

   public ValueHolder5(ImageVector value) {
      super();
      this.value = value;
   }
}
