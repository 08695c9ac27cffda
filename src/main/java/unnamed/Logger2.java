/*
 * A single method that accepts a message string; where the message goes is left to the
 * implementation.
 */
package unnamed;

public interface Logger2 {
   void log(String message);
}
