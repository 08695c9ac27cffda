/*
 * Handles a request with a callback, returning a result or throwing on request or parse failure.
 */
package unnamed;

public interface RequestHandler
{
    Object handle(final FutureCallback callback) throws RequestFailedException, ResponseParseException;
}
