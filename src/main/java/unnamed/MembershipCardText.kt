/*
 * Pairs a membership card's headline text with its call-to-action label.
 */
package unnamed

data class MembershipCardText(
    val headline: String,
    val ctaLabel: String,
)
