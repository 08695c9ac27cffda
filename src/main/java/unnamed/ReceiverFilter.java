/*
 * A GridSpanLookup subtype that just passes its byte id upward.
 */
package unnamed;

public final class ReceiverFilter extends GridSpanLookup {
    public ReceiverFilter(byte structId) {
        super(structId);
    }
}
