package unnamed;

/**
 * Base of the component types (EmptyHost). No member is read through it.
 */
public abstract class BaseComponent {
}
