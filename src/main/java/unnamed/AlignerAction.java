package unnamed;

/**
 * What the Cantonese entry prompt decided: ProceedAction2 carries the aligner language to start
 * the teleprompter with; any other result keeps the user where they are.
 */
public interface AlignerAction {
}
