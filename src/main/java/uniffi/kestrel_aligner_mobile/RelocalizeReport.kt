/*
 * Mutable record describing a relocalization decision, pairing its kind and reason with the
 * current word, a nullable proposed word, score, margins, posterior and confirmation counts.
 */
package uniffi.kestrel_aligner_mobile

data class RelocalizeReport (
    var `decision`: RelocDecisionKind, 
    var `currentWord`: kotlin.UInt, 
    var `proposedWord`: kotlin.UInt?, 
    var `bestScore`: kotlin.Float, 
    var `stayMargin`: kotlin.Float, 
    var `secondMargin`: kotlin.Float, 
    var `posterior`: kotlin.Float, 
    var `matchedTokens`: kotlin.UInt, 
    var `requiredConfirmation`: kotlin.UInt, 
    var `observedConfirmation`: kotlin.UInt, 
    var `ambiguityCount`: kotlin.UInt, 
    var `reason`: RelocDecisionReason
) {
    companion object
}
