package unnamed;

/**
 * A {@link LogMessage} representation of an underlying {@link LogMessage} with a custom string text
 * description.
 */
public interface TextMessage extends LogMessage {

  /** Returns the wrapped {@link LogMessage} that this {@link TextMessage} represents. */
  LogMessage getMessage();

  /** Returns a custom text message description. */
  String getText();
}
