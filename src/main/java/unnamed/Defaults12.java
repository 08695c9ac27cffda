/*
 * Holds one DefaultValue instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults12 {
    public static final DefaultValue defaultInstance = new DefaultValue();
}
