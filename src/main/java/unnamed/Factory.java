package unnamed;

public interface Factory {
    /**
     * Builds a TaggedSuspendFunction from a chat request and the output text that goes with it.
     */
    TaggedSuspendFunction create(ChatRequest request, String outputText);
}
