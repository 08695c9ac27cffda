/*
 * Builder for a lite message, constructed from a message instance.
 */
package unnamed;

public final class LiteBuilder extends ProtoBuilderBase implements MessageFactory6 {
    public LiteBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
