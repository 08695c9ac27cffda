/*
 * Holds ContentType2 constants for text/plain and text/event-stream, both created once in the
 * static initializer when the class first loads.
 */
package unnamed;

public abstract class MediaTypes {
    public static final ContentType2 plainText;
    public static final ContentType2 eventStream;

    static {
        new ContentType2("text", "*");
        plainText = new ContentType2("text", "plain");
        new ContentType2("text", "css");
        new ContentType2("text", "csv");
        new ContentType2("text", "html");
        new ContentType2("text", "javascript");
        new ContentType2("text", "vcard");
        new ContentType2("text", "xml");
        eventStream = new ContentType2("text", "event-stream");
    }
}
