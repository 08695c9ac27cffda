package unnamed;

/**
 * Base of the message types (BaseMessageLite). No member is read through it.
 */
public abstract class ParentMessage {
}
