/*
 * Abstract base that implements raw Comparable and adds nothing; subclasses supply compareTo.
 */
package unnamed;

public abstract class ComparableBase implements Comparable {
}
