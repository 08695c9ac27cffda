/*
 * Consumer with the same throwing accept as UnsupportedTypeSerializer. Loading the class registers
 * a longer chain of LinkedMessage links, with step numbers 2 through 6 between the levels.
 */
package unnamed;

public final class UnsupportedTypeSerializerStub
        implements Consumer2 {
    public static final UnsupportedTypeSerializerStub INSTANCE = new UnsupportedTypeSerializerStub();

    static {
        // Builds a six-level chain of LinkedMessage links and registers it.
        NodeChains.register(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, NodeSteps.step(NodeChains.link(LinkedMessage.class, new NodeChainLink(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object value, Object other) {
        // Throws on every call; only the first argument goes into the error.
        throw Errors.unsupported(value);
    }
}
