package unnamed

/**
 * The result of a verification step: VerifiedToken carries the verification token.
 */
interface VerificationResult
