/*
 * Builder over a GeneratedMessageLite that only passes the message to ProtoBuilderBase.
 */
package unnamed;

public final class MessageWrapper extends ProtoBuilderBase implements MessageFactory6 {
   public MessageWrapper(GeneratedMessageLite message) {
      super(message);
   }
}
