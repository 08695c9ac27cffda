/*
 * Holds one shared ComposableLambda2 that wraps ComposeNodeSetter.INSTANCE and serves as a static
 * default.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ComposableLambda2 DEFAULT_STYLE = new ComposableLambda2(641200809, ComposeNodeSetter.INSTANCE, false);
}
