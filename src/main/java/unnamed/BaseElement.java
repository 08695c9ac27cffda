package unnamed;

/**
 * Base of the element types (PlainElement). No member is read through it.
 */
public abstract class BaseElement {
}
