/*
 * Declares one boolean query, isActive, for implementers to answer.
 */
package unnamed;

public interface Switchable {
    boolean isActive();
}
