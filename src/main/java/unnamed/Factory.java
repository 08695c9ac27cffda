/*
 * Turns a chat request and an output text into a stream of strings.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface Factory {
    Flow<String> create(ChatRequest request, String outputText);
}
