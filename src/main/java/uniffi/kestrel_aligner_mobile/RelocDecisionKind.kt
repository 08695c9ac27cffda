/*
 * Four possible decision outcomes, carried in the decision field of RelocalizeReport.
 */
package uniffi.kestrel_aligner_mobile

enum class RelocDecisionKind {
    STAY,
    PROPOSED,
    AMBIGUOUS,
    COMMITTED;
    companion object
}
