/*
 * Builds LogMessageImpl objects from a message key and its arguments. The overloads for three to
 * ten arguments pack them into a new array in parameter order and pass null as the third
 * constructor argument. The one- and two-argument overloads call other LogMessageImpl constructors
 * without building an array.
 */
package unnamed;

public class MessageFactory extends AbstractMessageFactory {
    private static final long serialVersionUID = 1L;

    public MessageFactory() {
        super(0);
    }

    @Override
    public final LogMessage create(String key, Object... params) {
        // The caller's params array is passed exactly as received, with no length check, so a call
        // with zero arguments is accepted.
        return new LogMessageImpl(key, params, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2, Object p3,
                                    Object p4, Object p5, Object p6) {
        // The order p0 to p6 is kept in the array, so the argument positions stay the same inside
        // the message.
        return new LogMessageImpl(key, new Object[]{p0, p1, p2, p3, p4, p5, p6}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2, Object p3,
                                    Object p4, Object p5, Object p6, Object p7, Object p8,
                                    Object p9) {
        return new LogMessageImpl(key, new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2, Object p3,
                                    Object p4, Object p5, Object p6, Object p7, Object p8) {
        return new LogMessageImpl(key, new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2, Object p3,
                                    Object p4, Object p5, Object p6, Object p7) {
        return new LogMessageImpl(key, new Object[]{p0, p1, p2, p3, p4, p5, p6, p7}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2, Object p3,
                                    Object p4, Object p5) {
        return new LogMessageImpl(key, new Object[]{p0, p1, p2, p3, p4, p5}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2, Object p3,
                                    Object p4) {
        return new LogMessageImpl(key, new Object[]{p0, p1, p2, p3, p4}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2, Object p3) {
        return new LogMessageImpl(key, new Object[]{p0, p1, p2, p3}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1, Object p2) {
        return new LogMessageImpl(key, new Object[]{p0, p1, p2}, null);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0, Object p1) {
        // No array is built here; the two values go straight to a separate LogMessageImpl
        // constructor.
        return new LogMessageImpl(key, p0, p1);
    }

    @Override
    public final LogMessage newMessage(String key, Object p0) {
        return new LogMessageImpl(key, p0);
    }
}
