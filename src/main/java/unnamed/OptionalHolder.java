/*
 * Immutable holder for one Optional value that is set once at construction.
 */
package unnamed;

import java.util.Optional;

public final class OptionalHolder {
   public final Optional optionalValue;

   public OptionalHolder(Optional optionalValue) {
      super();
      this.optionalValue = optionalValue;
   }
}
