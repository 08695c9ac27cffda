/*
 * Holds one shared ComposableLambda2 instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults4 {
    public static final ComposableLambda2 DEFAULT = new ComposableLambda2(210148896, ComposeNodeSetter.CONTENT, false);
}
