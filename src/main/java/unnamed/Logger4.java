/*
 * A logger contract that takes a message and reports its own name.
 */
package unnamed;

public interface Logger4 {
   void log(String message);

   String getLoggerName();
}
