/*
 * Abstract Base subclass that only passes a name to Base.
 */
package unnamed;

public abstract class NamedBase extends Base {
    public NamedBase(String name) {
        super(name);
    }
}
