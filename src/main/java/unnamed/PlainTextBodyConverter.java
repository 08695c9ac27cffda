/*
 * A singleton Transformer3 that turns any object into a text/plain UTF-8 request body holding
 * String.valueOf of the object; null becomes the text "null".
 */
package unnamed;

import java.util.regex.Pattern;

public final class PlainTextBodyConverter implements Transformer3 {
    public static final PlainTextBodyConverter INSTANCE = new PlainTextBodyConverter();
    public static final MediaType MEDIA_TYPE;

    @Override
    public final Object transform(Object object) {
        return RequestBody.create(MEDIA_TYPE, String.valueOf(object));
    }

    static {
        // Reading this field initializes MediaType before the type string is parsed.
        Pattern typeSubtype = MediaType.TYPE_SUBTYPE;
        MEDIA_TYPE = MediaTypeParser.parse("text/plain; charset=UTF-8");
    }
}
