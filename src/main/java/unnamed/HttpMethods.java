/*
 * Shared CollectionInfoWrapper constants for the GET and POST method names, plus NONE wrapping
 * null.
 */
package unnamed;

public abstract class HttpMethods {
    public static final CollectionInfoWrapper GET = new CollectionInfoWrapper("GET");

    public static final CollectionInfoWrapper POST = new CollectionInfoWrapper("POST");

    public static final CollectionInfoWrapper NONE = new CollectionInfoWrapper(null);
}
