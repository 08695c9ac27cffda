/*
 * Static helpers that each throw a JDK exception with the given message; none returns, so
 * failIllegalState's Void result is only a type.
 */
package unnamed;

public abstract class ExceptionHelpers {
   public static final Void failIllegalState(String msg) {
      throw new IllegalStateException(msg);
   }

   public static final void throwIndexOutOfBounds(String msg) {
      throw new IndexOutOfBoundsException(msg);
   }

   public static final void throwIllegalArgument(String msg) {
      throw new IllegalArgumentException(msg);
   }

   public static final void throwIllegalState(String msg) {
      throw new IllegalStateException(msg);
   }
}
