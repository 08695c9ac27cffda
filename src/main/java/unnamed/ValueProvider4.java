/*
 * Getters for three strings and one int code; nothing else is required of an implementation.
 */
package unnamed;

public interface ValueProvider4 {
    String getLabel();
    String getDescription();
    int getCode();
    String getName();
}
