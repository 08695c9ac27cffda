/*
 * Builder subclass that implements MessageFactory6 and passes its message to ProtoBuilderBase.
 */
package unnamed;

public final class TaskWrapper extends ProtoBuilderBase implements MessageFactory6 {
    public TaskWrapper(ProtoMessage message) {
        super(message);
    }
}
