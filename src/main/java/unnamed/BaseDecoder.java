/*
 * Abstract decoder: decode turns a MessageSchema into an int, and subclasses share count.
 */
package unnamed;

public abstract class BaseDecoder implements MessageFactory6 {
    protected int count;

    public abstract int decode(MessageSchema msg);
}
