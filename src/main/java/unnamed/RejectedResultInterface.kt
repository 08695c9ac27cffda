package unnamed

/**
 * Whether a text generation may go ahead (TextGenerationLambda): a RejectedResult stops it with its
 * message before any request is made.
 */
interface RejectedResultInterface
