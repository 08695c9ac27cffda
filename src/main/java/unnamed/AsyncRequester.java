/*
 * Declares one suspend-style request call that takes a URL and a user agent string.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncRequester {

    Object send(String url, String userAgent, Continuation continuation);
}
