/*
 * Value wrapper for an input kind that is equal by its int alone. toString names 1 Touch, 2
 * Keyboard and any other value Error.
 */
package unnamed;

public final class InputSourceType {
   public final int value;

   public InputSourceType(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Null and any object that is not an InputSourceType compare unequal.
      if (other instanceof InputSourceType) {
         int otherValue = ((InputSourceType)other).value;
         if (this.value == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int value = this.value;
      String name;
      if (value == 1) {
         name = "Touch";
      } else if (value == 2) {
         name = "Keyboard";
      } else {
         name = "Error";
      }

      return name;
   }
}
