/*
 * Kotlin suspend-style fetch: a key and a KeywordInput go in, and the result comes back through
 * the Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RemoteFetcher {
    Object fetch(String key, KeywordInput input, Continuation cont);
}
