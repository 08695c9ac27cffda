/*
 * Passes the given message builder unchanged to ProtoBuilderBase and adds no behaviour.
 */
package unnamed;

public final class ScopedWrapper extends ProtoBuilderBase implements MessageFactory6 {
    public ScopedWrapper(GeneratedMessageLite builder) {
        super(builder);
    }
}
