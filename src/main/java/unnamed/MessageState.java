/*
 * Unpacks a MultiHolder's data, link and extra slots into typed fields; a slot of the wrong type
 * throws ClassCastException.
 */
package unnamed;

public final class MessageState {

    public final Long timestamp;
    public final MessageStatus status;
    public final Boolean flagged;

    public MessageState(MultiHolder data) {
        timestamp = (Long) data.data;
        status = (MessageStatus) data.link;
        flagged = (Boolean) data.extra;
    }
}
