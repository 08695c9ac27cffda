package unnamed

/**
 * Feedback the user gives on a generated result: ThumbDownFeedback with its reasons.
 */
interface Feedback
