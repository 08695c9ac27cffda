/*
 * A completion callback: plain success, or failure carrying a message string.
 */
package unnamed;

public interface ResultCallback4 {
   void onSuccess();

   void onError(String message);
}
