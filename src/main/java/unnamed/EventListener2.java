package unnamed;

/**
 * Marker interface that adds no members to ChannelSignal.
 */
public interface EventListener2 extends ChannelSignal {
}
