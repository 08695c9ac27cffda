/*
 * A fieldless enum: each constant names one document but holds no link.
 */
package unnamed

/** Legal documents the settings screen links to. */
enum class PolicyDocument {
    UserAgreement,
    PrivacyPolicy,
    UserRights,
    ThirdPartySdk,
    ChildrenTerms,
    AILanguageModelTerms,
}
