/*
 * Declares a final BaseComponent subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyHost extends BaseComponent {
}
