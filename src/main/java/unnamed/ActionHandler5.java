/*
 * Abstract base whose subclasses each supply a single no-argument run action.
 */
package unnamed;

public abstract class ActionHandler5 {
    public abstract void run();
}
