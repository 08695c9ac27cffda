/*
 * Read-write contract for a single String text value.
 */
package unnamed;

public interface TextValue2 {

    String getText();

    void setText(String paramString);
}
