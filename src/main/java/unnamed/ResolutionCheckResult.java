package unnamed;

/**
 * Outcome of checking a picked video against the upload limits; {@link ResolutionTooHighState}
 * is the outcome for a video above the allowed resolution.
 */
public interface ResolutionCheckResult {
}
