/*
 * Declares a Kotlin suspend-style call that submits a keyword input under a key.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface AsyncRequestService {

    Object submitAsync(String key, KeywordInput input, Continuation continuation);

}
