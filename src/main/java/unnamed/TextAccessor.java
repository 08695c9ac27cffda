/*
 * Getter and setter pair for reading and replacing a single text value.
 */
package unnamed;

public interface TextAccessor {
   String getText();

   void setText(String text);
}
