/*
 * Holds one shared ComposableLambda2 built from the CONTENT setter with the flag set to false.
 */
package unnamed;

public abstract class DefaultSpec2 {

    public static final ComposableLambda2 DEFAULT_SPEC = new ComposableLambda2(-1131826196, ComposeNodeSetter.CONTENT, false);
}
