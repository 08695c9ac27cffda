/*
 * An immutable holder that pairs a Headers2 with a RequestPayload. Neither field is checked for
 * null.
 */
package unnamed;

public final class DataPair {

    public final Headers2 first;
    public final RequestPayload second;

    public DataPair(Headers2 headers, RequestPayload payload) {
        this.first = headers;
        this.second = payload;
    }
}
