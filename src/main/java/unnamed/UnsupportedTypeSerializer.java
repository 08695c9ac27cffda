/*
 * Two-argument consumer whose accept always throws the exception that Errors.unsupported builds
 * from the first argument. Loading the class also registers a chain of LinkedMessage links.
 */
package unnamed;

public final class UnsupportedTypeSerializer implements Consumer2 {
    public static final UnsupportedTypeSerializer INSTANCE = new UnsupportedTypeSerializer();

    static {
        // Builds a four-level chain of LinkedMessage links and registers it.
        NodeChains.register(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, new NodeChainLink(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // The second argument is ignored.
        throw Errors.unsupported(value);
    }
}
