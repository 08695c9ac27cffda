/*
 * Immutable grouping of a request sender, a content type and a content encoding, stored exactly as
 * passed.
 */
package unnamed;

public final class TripleHolder {
    public final EncodedRequestSender primary;
    public final ContentType2 secondary;
    public final ContentEncoding tertiary;

    public TripleHolder(EncodedRequestSender a, ContentType2 b, ContentEncoding c) {
        primary = a;
        secondary = b;
        tertiary = c;
    }
}
