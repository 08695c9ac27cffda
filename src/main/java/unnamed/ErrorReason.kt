/*
 * Enumerates the server's refusal reasons as named constants that carry one Int field, code. code
 * has a single initializer and no constructor parameter, so every constant holds the same value,
 * and only name and ordinal tell constants apart.
 */
package unnamed

/**
 * Why the server turned a request down, each with its own message (ServerError.getDisplayMessage).
 * The server reports a reason by number, the error body's code or a status outside 200..599, and
 * the app looks that number up in the constants' [code]; a number that no constant carries becomes
 * a GenericError with the server's code and message.
 *
 * The server's numeric codes are not known here, so every constant carries Int.MIN_VALUE, a value
 * no lookup matches: a refusal always arrives as a GenericError, and the handling for one specific
 * reason (a login elsewhere, a banned account, an unsupported link) does not trigger.
 */
enum class ErrorReason {
    /**
     * The constants take no arguments and have no bodies, so adding or moving one shifts the
     * ordinals of those after it and the order values() returns.
     */
    IllegalArgument,
    TextCodeNotRequested,
    InvalidTextCode,
    RequestTooFrequent,
    InvalidCredential,
    AccountExist,
    InvitationRequired,
    InvalidRefreshToken,
    LoginElsewhere,
    NotSupported,
    NoCloudSpaceFeature,
    CloudSpaceExpired,
    CloudSpaceStorageNotEnough,
    LoginAccountCountLimit,
    OneKeyLoginRegionNotSupported,
    OneKeyLoginUnavailable,
    OneKeyLoginRejected47,
    OneKeyLoginNotConfigured,
    LinkNotDetected,
    RestrictedUsage,
    UnsupportedLink,
    NoAudioDetected,
    FailToSendTextCode,
    InvalidAccount,
    AccountDeleted,
    InvalidSpeaker,
    FailToFetchWxToken,
    FailToFetchWxInfo,
    FailToBindWx,
    FailToCreateVideo,
    NotEligibleBeta,
    AccountInPolice,
    MerchandiseNotFound,
    BenefitNotFound,
    OrderNotFound,
    BindAccountExists,
    BindMobileNumberBound,
    ReferralCodeInvalid,
    ReferralCodeExpired,
    AccountBanned,
    InsufficientUrlQuota;

    /** The server's number for this reason: not known here, see the class comment. */
    @JvmField
    val code: Int = Int.MIN_VALUE
}
