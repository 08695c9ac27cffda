/*
 * Node whose l override returns a fixed string naming androidx's TraversablePrefetchStateNode.
 */
package unnamed;

public final class TraversablePrefetchStateNode
        extends cq8
        implements c5e {
    public ps7 o;

    @Override
    public final Object l() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
